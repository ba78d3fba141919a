package app.di;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

/**
 * Gathers the retained-scope entry points, so the retained component can be cast to each one.
 */
public abstract class ActivityRetainedComponentBase implements je.a_2, ActivityComponentManager.ActivityComponentBuilderEntryPoint, ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint, pe.a_2 {}
