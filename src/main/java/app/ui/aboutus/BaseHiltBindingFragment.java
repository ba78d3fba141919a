/*
 * Hilt base for a binding fragment. It wraps the fragment context in a component-aware wrapper,
 * builds one FragmentComponentManager on demand, and runs member injection on the first attach.
 * Both onAttach overloads create the wrapper and then inject. They share the injected flag, so a
 * later attach skips injection. getContext and onGetLayoutInflater hand out the wrapped context,
 * so lookups and inflated views resolve against the fragment component, and the default ViewModel
 * factory is routed through Hilt's fragment factory.
 */
package app.ui.aboutus;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class BaseHiltBindingFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and reused afterwards; null until the first attach.
     */
    public ContextWrapper fragmentContextWrapper;
    /**
     * Comes from FragmentGetContextFix. When true, getContext keeps returning the wrapper even
     * after super.getContext() has become null.
     */
    public boolean contextReady;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseHiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> function3) {
        super(function3);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // The first attach always passes because the wrapper is still null. A later attach fails
        // if the wrapper was built from a different activity.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            // The component is cast to AboutUsFragmentInjector, so the generated component must
            // implement it or this line throws ClassCastException.
            AboutUsFragmentInjector injector = (AboutUsFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            AboutUsFragmentInjector injector = (AboutUsFragmentInjector) generatedComponent();
            injector.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper context so that views inflated for this fragment
        // can reach the fragment component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field and the lock allow only one manager even with
        // concurrent callers, and the outer check skips the lock once the manager exists.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and the fix flag is false; otherwise the
        // existing wrapper is returned, or one is built first.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureContextWrapper();
        return this.fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
