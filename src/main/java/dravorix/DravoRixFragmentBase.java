package dravorix;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base for the parallax details fragment. It creates the component lazily, wraps the context
 * and inflater, and injects once per instance on attach.
 */
public abstract class DravoRixFragmentBase <Binding extends x3.a_2> extends BaseBindingFragment<Binding> implements pe.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContextWrapper;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean hasContextFromSuper;

    public boolean injected = false;

    public DravoRixFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final void onAttach(Activity activity) {
        b0_3 = true;
        ViewComponentManager$FragmentContextWrapper componentContextWrapper = this.componentContextWrapper;
        boolean sameContext = true;
        // The check fails only when the fragment is re-attached to a different activity. On the
        // first attach there is no wrapper yet.
        if (componentContextWrapper != null && FragmentComponentManager.findActivity(componentContextWrapper) != activity) {
            sameContext = false;
        }
        a.a_2.t(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // With the injected flag, only the first attach injects, whichever onAttach overload runs
        // first.
        if (!this.injected) {
            this.injected = true;
            ((DravoRixInjector) b()).inject((DravoRixFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!this.injected) {
            this.injected = true;
            ((DravoRixInjector) b()).inject((DravoRixFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the wrapper as their context.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object b() {
        // Double-checked locking. Because componentManager is volatile, other threads see a fully
        // built instance.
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
            componentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hasContextFromSuper = ke.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while detached unless hasContextFromSuper is set. Otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !hasContextFromSuper) {
            return null;
        }
        injectIfNeeded();
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return me.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
