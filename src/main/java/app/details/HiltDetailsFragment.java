/*
 * Base class for the details screen that injects dependencies through Hilt's fragment component.
 * On attach it wraps the host context once, builds the component lazily and injects the
 * DetailsFragment subclass at most once. getContext and onGetLayoutInflater then hand out the
 * wrapped context, so views inflated here can reach fragment-scoped bindings. The wrapper and the
 * injected flag live for the whole instance, which is why the Activity overload of onAttach
 * rejects a second attach to a different activity.
 */
package app.details;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import app.ui.base.BaseBindingFragment;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class HiltDetailsFragment<Binding extends ViewBinding>
        extends BaseBindingFragment<Binding>
        implements GeneratedComponentManager {

    /**
     * Declared volatile so the double-checked creation in generatedComponent publishes a fully
     * built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Records whether the get-context fix is disabled for this host; getContext uses it to decide
     * whether to return null before attach.
     */
    public boolean contextChecked;

    public final Object componentLock = new Object();
    /**
     * Fragment.onAttach(Context) calls onAttach(Activity) when the host is an activity, so both
     * overrides run on one attach; this flag keeps the injection to a single run.
     */
    public boolean injected = false;

    // Wraps the host context once so that Hilt can hand out fragment-scoped bindings.
    public void injectIfNeeded() {
        // Only the first call builds the wrapper. Later calls reuse it, so the fix flag is also
        // read only once.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public HiltDetailsFragment(
            @NonNull Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater
    ) {
        super(bindingInflater);
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when no wrapper exists yet, and on a re-attach only when the
        // wrapper's activity is this same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The cast assumes every concrete subclass is DetailsFragment; any other subclass fails
        // here with ClassCastException.
        if (!injected) {
            injected = true;
            ((DetailsFragmentInjector) this.generatedComponent()).injectDetailsFragment((DetailsFragment) this);
        }
    }

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((DetailsFragmentInjector) this.generatedComponent()).injectDetailsFragment((DetailsFragment) this);
        }
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapped context means views inflated for this fragment see
        // the Hilt context instead of the plain host context.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Before attach there is no context, unless the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Returns null only when there is no host context and contextChecked is false. Otherwise
        // it returns the wrapped context, building it first if needed.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        injectIfNeeded();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory so that view models created for this fragment
        // can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
