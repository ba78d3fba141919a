/*
 * Base for TabHotFragment that connects a fragment to a Hilt component. On the first attach it
 * builds a context wrapper, then casts the lazily created component to FragmentInjector and
 * injects this fragment exactly once. getContext and the layout inflater both hand out that
 * wrapper, so later lookups go through the component. The ViewModel factory is wrapped by
 * DefaultViewModelFactories. Injection casts this to TabHotFragment, so only that subclass can be
 * attached.
 */
package app.tabhot;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class HiltTabHotFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the double-checked creation in generatedComponent() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager activeComponentManager;

    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Holds the FragmentGetContextFix flag and is read by getContext() once super.getContext() is
     * null.
     */
    public boolean contextWrapperReady;
    public boolean injected = false;

    public HiltTabHotFragment() {
        // Passes the TabHotFragment inflater up to BaseBindingFragment, which creates Binding from
        // it.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>) (Function3) TabHotFragment.TabHotInflater.INSTANCE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach is accepted only when the activity behind the existing wrapper is this
        // activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        // The injected flag makes later attaches skip injection, so fields set by inject are not
        // replaced.
        if (!this.injected) {
            this.injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();

            // Throws ClassCastException for any subclass other than TabHotFragment.
            TabHotFragment fragment = (TabHotFragment) HiltTabHotFragment.this;
            injector.inject(fragment);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            FragmentInjector injector = (FragmentInjector) generatedComponent();

            TabHotFragment fragment = (TabHotFragment) HiltTabHotFragment.this;
            injector.inject(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto the Hilt context wrapper, so inflated views see the component's
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (activeComponentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from
            // creating separate managers.
            synchronized (componentLock) {
                if (activeComponentManager == null) {
                    activeComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return activeComponentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (contextWrapper == null) {
            // Built once from the current base context; later calls keep the first wrapper even if
            // the base context changes.
            Context base = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(base, this);
            contextWrapperReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when the fragment has no context and the flag is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory createdFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so Hilt can supply ViewModels and other ViewModels keep the
        // normal factory.
        ViewModelProvider.Factory hiltInternalFactoryFactory = DefaultViewModelFactories.getFragmentFactory(this, createdFactory);
        return hiltInternalFactoryFactory;
    }
}
