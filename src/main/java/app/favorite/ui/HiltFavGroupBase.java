/*
 * Base fragment that wires ParallaxFavFragment into Hilt. On the first attach it builds a context
 * wrapper and injects the fragment through the generated component cast to FavFragmentInjector; it
 * casts this to ParallaxFavFragment, so any other subclass fails with ClassCastException. The
 * component manager is created lazily under a lock and shared by injection, context wrapping and
 * the layout inflater. getContext returns the wrapper, and the ViewModel factory is routed through
 * Hilt.
 */
package app.favorite.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

public abstract class HiltFavGroupBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * volatile lets the unlocked read in generatedComponent see a manager that was fully built
     * under the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Made once from the base context and returned by getContext from then on.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether FragmentGetContextFix is reported disabled. That decides whether getContext
     * returns null or the wrapper once the base context is null.
     */
    public boolean localeWrapped;

    /**
     * Guards against a second injection when both onAttach overloads run for one attach.
     */
    public boolean injected = false;
    /**
     * Synchronizes creation of the component manager.
     */
    public final Object lock = new Object();


    public HiltFavGroupBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflater) {
        super(inflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if the fragment is attached again to a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The flag is set before injecting; super.onAttach(Context) can reach the Activity
            // overload, and this keeps injection to one run.
            injected = true;
            ((FavFragmentInjector)
                    generatedComponent())
                    .injectFragment((ParallaxFavFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FavFragmentInjector)
                    generatedComponent())
                    .injectFragment((ParallaxFavFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps its context with this fragment, so inflated views can reach
        // the component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created only once.
        if (componentManager == null) {
            // Two threads may both see null above; only the first to take the lock creates the
            // manager.
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext avoids recursion through the overridden getContext, which itself
            // calls this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            localeWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a null base context with the flag false returns null; with the flag true, the
        // stored wrapper is returned.
        if (super.getContext() == null && !localeWrapped) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates to Hilt, which wraps the default factory for injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
