package app.home.category;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import ff.q_2;

/**
 * Base for TabCategoryFragment that builds its component manager lazily, wraps its context, and
 * performs injection once.
 */
public abstract class BaseViewBindingFragment<Binding extends x3.a_2> extends BaseBindingFragment<Binding> implements pe.b_2 {
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean hiltContextChecked;
    public ViewComponentManager$FragmentContextWrapper fragmentContextWrapper;

    public BaseViewBindingFragment() {
        super((q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>) (q_2) TabCategoryFragment.BindingInflater.INSTANCE);
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object b() {
        // Double-checked creation: the volatile field lets a finished manager be seen without the
        // lock, and the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final void A(Activity activity) {
        b0_3 = true;
        ViewComponentManager$FragmentContextWrapper tmp = fragmentContextWrapper;
        // The check compares the wrapper's activity with the one now attaching, so reattaching to
        // a different activity does not pass.
        a.a_2.t(tmp == null || dagger.hilt.android.internal.managers.f_2.c(tmp) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both attach paths may run; the flag keeps injection to a single call per instance.
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((TabCategoryFragment) this);
        }
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            ((FragmentInjector) b()).inject((TabCategoryFragment) this);
        }
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // Views inflated by this fragment receive the wrapped context rather than the plain one.
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        if (fragmentContextWrapper == null) {
            Context context = super.i();
            fragmentContextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            hiltContextChecked = ke.a_2.a(super.i());
        }
    }

    @Override
    public final Context i() {
        // Returns null only while there is no base context and no check result has been recorded;
        // otherwise always the wrapper.
        if (super.i() == null && !hiltContextChecked) {
            return null;
        }
        injectIfNecessary();
        return fragmentContextWrapper;
    }

    @Override
    public final m0_2.b_2 l() {
        return me.a_2.a(this, super.l());
    }
}
