/*
 * Connects a binding fragment to Hilt. One FragmentComponentManager is built lazily and shared by
 * injection and generatedComponent. Both onAttach overloads run the same order: call super, make
 * sure the context wrapper exists, and then inject on the first attach. getContext and
 * onGetLayoutInflater hand out the wrapper rather than the host's raw context, so inflated views
 * and callers resolve dependencies through the fragment's component.
 */
package app.zalsafen;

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

/**
 * Hilt base for ZalsaFenFragment. It wraps the fragment context and injects members once.
 * Injection casts this to ZalsaFenFragment, so any other subclass fails there.
 */
public abstract class BaseHiltFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding>
        implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureContextWrapper and kept across later attaches, which onAttach(Activity)
     * allows only for the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Holds FragmentGetContextFix.isFragmentGetContextFixDisabled; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean contextReady;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully built manager;
     * componentLock serializes the first creation.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Shared by both onAttach overloads, so members are injected a single time even when both run.
     */
    public boolean injected = false;

    public BaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        // The subclass hands in its binding's inflate function.
        super(bindingInflater);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.contextWrapper;
        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException with the message below.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Members are injected only once, on the first attach
        if (!injected){
            injected = true;
            // The first call to generatedComponent builds the component manager, and the result is
            // cast to the injector entry point.
            ZalsaFenFragmentInjector entryPoint = (ZalsaFenFragmentInjector) generatedComponent();
            entryPoint.inject((ZalsaFenFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            ZalsaFenFragmentInjector entryPoint = (ZalsaFenFragmentInjector) generatedComponent();
            entryPoint.inject((ZalsaFenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The inflater from super is cloned with the wrapper as its context, so views it inflates
        // see the Hilt-aware context while the original inflater is left unchanged.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: only the first caller pays for the lock, and two threads racing
        // here still create a single manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        // Returns early once a wrapper exists, so repeated attaches reuse the first one.
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = FragmentComponentManager.createContextWrapper(baseContext, this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before the first attach, the base context is null and contextReady is false, so this
        // returns null as a plain fragment would. Once contextReady is true, the wrapper is
        // returned even with no base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory goes to Hilt's DefaultViewModelFactories, and the
        // factory it returns is the one used for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
