/*
 * Gives a binding fragment Hilt field injection. FragmentComponentManager wraps its context and
 * layout inflater, and the component manager is built lazily. Either onAttach overload runs
 * initializeContext, then generatedComponent, then inject through FragmentInjector. The injected
 * flag makes that happen at most once per instance. The inject call casts this to TabLiveFragment,
 * so only that subclass can be attached. View models come from Hilt's default fragment factory,
 * wrapped around the superclass factory.
 */
package app.ui.tablive;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import app.ui.base.BaseBindingFragment;

import kotlin.jvm.functions.Function3;

public abstract class BaseHiltFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays null until initializeContext runs from onAttach or getContext.
     */
    public ContextWrapper fragmentContextWrapper;
    public final Object componentLock = new Object();
    /**
     * Set before inject is called, so a second attach through either overload skips injection.
     */
    public boolean injected = false;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() is null.
     */
    public boolean isContextFallback;

    public BaseHiltFragment() {
        // TabLiveBindingInflater supplies the inflate function; the raw cast only adapts its
        // generic type to Binding.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>) (Function3) TabLiveBindingInflater.INSTANCE);
    }

    /**
     * The body runs only while the wrapper is null, so the wrapper and the fallback flag are set
     * once, together.
     */
    public final void initializeContext() {
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.isContextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Creates the component manager once, with double-checked locking.
    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.fragmentContextWrapper;
        // On a repeated attach, the existing wrapper must belong to the same activity; a different
        // activity fails this check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((TabLiveFragment) this);
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with a component-aware wrapper gives inflated views a context tied
        // to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // While detached this returns null, unless the fallback flag asks for the wrapper instead.
        if (super.getContext() == null && !this.isContextFallback) {
            return null;
        }
        initializeContext();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((FragmentInjector) generatedComponent()).inject((TabLiveFragment) this);
    }
}
