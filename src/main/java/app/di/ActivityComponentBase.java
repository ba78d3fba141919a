package app.di;

import app.main.MainActivityInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Gathers the activity-level entry points, so ActivityComponentImpl can be cast to any of them.
 */
public abstract class ActivityComponentBase implements MainActivityInjector, me.a_2.a_3, FragmentComponentManager.FragmentComponentBuilderEntryPoint, pe.a_2
{
}
