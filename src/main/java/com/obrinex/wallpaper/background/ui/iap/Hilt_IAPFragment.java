/*
 * Prepares the fragment for Hilt injection. On attach, the superclass attaches first, then a
 * context wrapper is built once and the fragment is injected. getContext and onGetLayoutInflater
 * hand out wrappers bound to this fragment, so lookups and inflation go through its component. The
 * component manager is made lazily under a lock, and the view model factory wraps the superclass
 * one.
 */
package com.obrinex.wallpaper.background.ui.iap;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

/**
 * Generated Hilt base for IAPFragment (the @AndroidEntryPoint on IAPFragment): it wraps the fragment context
 * and injects the fragment once, on the first attach, through IAPFragment_GeneratedInjector.
 */
public abstract class Hilt_IAPFragment<Binding extends ViewBinding> extends BaseFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach, then kept. That is what lets onAttach(Activity) compare the
     * activity of a later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Captured from the context together with componentContext. When true, getContext still
     * returns the wrapper after detach.
     */
    private boolean disableGetContextFix;
    /**
     * volatile for the double-checked creation in generatedComponent.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so repeated attach callbacks inject only once.
     */
    private boolean injected = false;

    public Hilt_IAPFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflate) {
        super(inflate);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper left from an earlier attach with a different activity means this instance was
        // moved to a new host. checkState then throws IllegalStateException.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, and unless the fix is disabled the result is
        // null as well, not the old wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a fragment-bound wrapper, so inflated views see this
        // fragment's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            ((IAPFragment_GeneratedInjector) generatedComponent()).injectIAPFragment((IAPFragment) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory remains the delegate for view models that Hilt does not supply.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
