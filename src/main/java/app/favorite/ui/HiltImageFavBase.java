/*
 * Hooks ImageFavFragment into Hilt on top of BaseBindingFragment. The first attach builds a Hilt
 * context wrapper and injects the fragment through the lazily created component viewed as
 * ImageFavFragmentInjector; a later attach to the same activity does nothing more. The single
 * FragmentComponentManager is created under a lock and backs injection, the wrapped layout
 * inflater and getContext. The default ViewModel factory is replaced by Hilt's wrapper around it.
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

/**
 * Hilt base for ImageFavFragment. The casts below require that only an ImageFavFragment
 * extends it, or attach throws ClassCastException.
 */
public abstract class HiltImageFavBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * Published with volatile, so an unsynchronized read never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lazily created wrapper that getContext returns once it exists.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set from FragmentGetContextFix when the wrapper is built. If true, getContext does not
     * return null after the base context is cleared.
     */
    public boolean localeWrapped;

    /**
     * Keeps injection to one run even when both onAttach overloads fire.
     */
    public boolean injected = false;
    /**
     * Dedicated monitor for creating componentManager.
     */
    public final Object lock = new Object();


    public HiltImageFavBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflater) {
        super(inflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the fragment is attached again to another activity.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // The Activity overload may run from inside super.onAttach(Context), so the flag is
            // set first to stop a second injection.
            injected = true;
            ((ImageFavFragmentInjector)
                    generatedComponent())
                    .injectFragment((ImageFavFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ImageFavFragmentInjector)
                    generatedComponent())
                    .injectFragment((ImageFavFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's settings but uses a Hilt wrapper context, so views can
        // look up this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created only once.
        if (componentManager == null) {
            // The check is repeated under the lock, so racing callers end up sharing one manager.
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
            // Reads super.getContext, since the overridden getContext depends on this method and
            // would loop.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            localeWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag false the result is null; in every other case the
        // wrapper is returned.
        if (super.getContext() == null && !localeWrapped) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt wraps the fragment's default factory, so injected view models can be created.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
