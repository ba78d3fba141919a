/*
 * A Hilt-style base fragment that lazily builds a dependency component and wraps the host context
 * so that getContext and the view-model factory see that component. It injects the
 * DravoRixFragment subclass on attach. Both onAttach overloads first build the wrapper through
 * injectIfNeeded, then cast generatedComponent to DravoRixInjector and call inject. The injected
 * flag ensures that only the first of the two overloads injects.
 */
package dravorix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.ui.base.BaseBindingFragment;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

public abstract class DravoRixFragmentBase <Binding extends ViewBinding> extends BaseBindingFragment<Binding> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContextWrapper;

    /**
     * Declared volatile so that the double-checked creation in generatedComponent publishes a
     * fully built manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasContextFromSuper;

    /**
     * Set before inject runs, so that whichever onAttach overload runs first is the only one that
     * injects.
     */
    public boolean injected = false;

    public DravoRixFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContextWrapper;
        boolean sameContext = true;
        // A wrapper built on an earlier attach must belong to this same activity. Otherwise
        // checkState throws IllegalStateException with the retained-fragment message.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DravoRixInjector) generatedComponent()).inject((DravoRixFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DravoRixInjector) generatedComponent()).inject((DravoRixFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The first, unsynchronized check skips the lock once the manager
        // exists. The second check, inside the lock, stops two threads from each creating a
        // manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void injectIfNeeded() {
        if (componentContextWrapper == null) {
            Context context = super.getContext();
            componentContextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Stores Hilt's getContext-fix flag for the host context. getContext reads it to
            // decide whether to keep returning the wrapper after detach.
            hasContextFromSuper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // While detached this returns null, unless the stored flag is set. In that case the
        // wrapper built at attach time is still returned.
        if (super.getContext() == null && !hasContextFromSuper) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
