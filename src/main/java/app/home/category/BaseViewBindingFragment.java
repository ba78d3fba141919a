/*
 * Hilt integration for a view-binding fragment. The first onAttach wraps the host context, the
 * fragment component is built on first demand, and the fragment is injected once through
 * FragmentInjector. getContext and onGetLayoutInflater hand out the wrapped context. The default
 * ViewModel factory is routed through Hilt's fragment factory. Steps must run in attach order:
 * super.onAttach, then injectIfNecessary, then injection.
 */
package app.home.category;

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

public abstract class BaseViewBindingFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    /**
     * True when the get-context fix is disabled; in that case getContext keeps returning the
     * wrapper even after the host context is gone.
     */
    public boolean hiltContextChecked;
    public ContextWrapper fragmentContextWrapper;

    public BaseViewBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper tmp = fragmentContextWrapper;
        // Re-attaching to a different activity makes checkState throw, because the wrapper stays
        // bound to the first activity.
        Preconditions.checkState(tmp == null || FragmentComponentManager.findActivity(tmp) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both overrides can run during one attach, so the flag keeps injection to a single call.
        // The cast means only a TabCategoryFragment can be injected.
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TabCategoryFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((TabCategoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the clone get the Hilt wrapper as their context rather than the
        // plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        if (fragmentContextWrapper == null) {
            // super.getContext is used here because the overridden getContext calls back into this
            // method.
            Context context = super.getContext();
            fragmentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            hiltContextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with the fix enabled, this returns null like a plain fragment instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && !hiltContextChecked) {
            return null;
        }
        injectIfNecessary();
        return fragmentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
