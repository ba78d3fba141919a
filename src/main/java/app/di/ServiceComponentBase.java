package app.di;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Gathers the application-level entry points, including ApplicationInjector, which
 * HiltApplicationBase casts to.
 */
public abstract class ServiceComponentBase implements ApplicationInjector, ke.a_2.a_3, ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint, pe.a_2
{
}
