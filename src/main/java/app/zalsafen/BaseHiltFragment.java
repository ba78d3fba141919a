package app.zalsafen;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.ui.base.BaseBindingFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import kotlin.jvm.functions.Function3;

/**
 * Hilt base for ZalsaFenFragment. It wraps the fragment context and injects members once.
 * Injection casts this to ZalsaFenFragment, so any other subclass fails there.
 */
public abstract class BaseHiltFragment<Binding extends x3.a_2> extends BaseBindingFragment<Binding>
        implements pe.b_2 {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public boolean contextReady;
    public final Object componentLock = new Object();
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;
    public boolean injected = false;

    public BaseHiltFragment() {
        // Every subclass inflates its binding with ZalsaFenFragment's inflate function,
        // whatever Binding is.
        super((Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>)
                (Function3) ZalsaFenFragment.InflateFunction.INSTANCE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void onAttach(Activity activity) {
        this.b0_3 = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // The wrapper is bound to the first context, so a later attach to a different activity
        // must fail here.
        a.a_2.t(wrapper == null || dagger.hilt.android.internal.managers.f_2.c(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Members are injected only once, on the first attach
        if (!injected){
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) b();
            entryPoint.inject2((ZalsaFenFragment) this);
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected){
            injected = true;
            FragmentInjector entryPoint = (FragmentInjector) b();
            entryPoint.inject2((ZalsaFenFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated by this fragment get the Hilt fragment context wrapper, not the plain
        // activity context.
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater
                .cloneInContext(new ViewComponentManager$FragmentContextWrapper(superInflater, this));
    }

    /**
     * Double-checked locking. The volatile field makes the unlocked read see a fully built
     * manager, and the lock ensures only one is ever created.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(baseContext, this);
            // The flag is computed only once, together with the wrapper, from the context present
            // at that time.
            contextReady = ke.a_2.a(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset, this returns null, as an unattached fragment
        // does. Otherwise it always returns the wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final m0_2.b_2 getDefaultViewModelProviderFactory() {
        return me.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
