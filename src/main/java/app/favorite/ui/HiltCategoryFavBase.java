/*
 * Fragment base that injects its subclass once and gives it Hilt-wrapped contexts, inflaters and
 * ViewModel factories on top of BaseBindingFragment. Both onAttach overloads share an injected
 * flag. They cast the lazily created component to LiveFavFragmentInjector and cast this to
 * LiveFavFragment, so a subclass of another type fails there with ClassCastException.
 * generatedComponent builds one FragmentComponentManager under a lock, and ensureContextWrapper
 * builds the wrapped context that getContext later returns.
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

public abstract class HiltCategoryFavBase<Binding extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {

    /**
     * volatile, so a manager published inside the lock is seen fully by threads that read it
     * outside the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Created on first attach from the base context, then reused by getContext and by later
     * attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Holds the FragmentGetContextFix flag read when the wrapper is made. When it is true,
     * getContext still returns the wrapper after the base context becomes null.
     */
    public boolean localeWrapped;

    /**
     * Shared by both onAttach overloads, so injection runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * Monitor that guards creation of componentManager.
     */
    public final Object lock = new Object();


    public HiltCategoryFavBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> inflater) {
        super(inflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach is allowed only to the same activity. A different activity fails this
        // check with IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            // super.onAttach(Context) can call the Activity overload, so the flag is set first to
            // keep injection to a single run across both.
            injected = true;
            ((LiveFavFragmentInjector)
                    generatedComponent())
                    .injectFragment((LiveFavFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LiveFavFragmentInjector)
                    generatedComponent())
                    .injectFragment((LiveFavFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper, so views inflated through it can reach this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created only once.
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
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
            // super.getContext is used because this class's own getContext calls
            // ensureContextWrapper and would recurse.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            localeWrapped = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // For example, a null base context with the flag false gives null. A null base context
        // with the flag true returns the existing wrapper.
        if (super.getContext() == null && !localeWrapped) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-provided view models can be created for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
