package ui.setupsuccess.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.m0_2;

import app.ui.base.BaseBindingFragment;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import ff.q_2;

/**
 * Subclasses must be SetUpSuccessFragment, because injection casts this to it and any other
 * subclass fails with ClassCastException.
 */
public abstract class HiltBindingFragment<Binding extends x3.a_2> extends BaseBindingFragment<Binding>
    implements pe.b_2 {

    /**
     * Context wrapper handed out by {@link #i()}; created lazily.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The lazily-created component manager for this fragment.
     */
    public volatile dagger.hilt.android.internal.managers.f_2 componentManager;

    /**
     * Flag read from the parent's context when the wrapper is created; lets {@link #i()} return the
     * wrapper even when there is no parent context.
     */
    public boolean hasParentContext;

    /**
     * Lock used to lazily initialize the component manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBindingFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object b() {
        // Double-checked locking creates the manager only once. volatile makes other threads see
        // the fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f_2(this);
                }
            }
        }
        return componentManager.b();
    }

    // Inflates views through the Hilt context wrapper.
    @Override
    public final LayoutInflater H(Bundle savedInstanceState) {
        LayoutInflater inflater = super.H(savedInstanceState);
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context i() {
        // Without a parent context, return null unless hasParentContext is set.
        if (super.i() == null && !hasParentContext) {
            return null;
        }
        // The wrapper is created on the first call only, and later calls return the same instance.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final m0_2.b_2 l() {
        return me.a_2.a(this, super.l());
    }

    @Override
    public final void B(Context context) {
        super.B(context);

        initializeContextWrapper();

        // B and A both run injection, so the flag keeps it to a single run per instance.
        if (!injected) {
            injected = true;
            // b() must return an object implementing SetUpSuccessFragmentEntryPoint, or this cast
            // throws.
            SetUpSuccessFragmentEntryPoint entryPoint = (SetUpSuccessFragmentEntryPoint) b();
            HiltBindingFragment<?> uncheckedFragment = this;
            SetUpSuccessFragment fragment = (SetUpSuccessFragment) uncheckedFragment;
            entryPoint.inject(fragment);
        }
    }

    @Override
    public final void A(Activity activity) {
        b0_3 = true;
        // An existing wrapper must belong to the activity being attached.
        ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
        a.a_2.t(
            wrapperContext == null || dagger.hilt.android.internal.managers.f_2.c(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // The wrapper check above must run before this call, because this call creates the wrapper
        // when it is missing.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            SetUpSuccessFragmentEntryPoint hiltEntryPoint = (SetUpSuccessFragmentEntryPoint) b();
            SetUpSuccessFragment typedThis = (SetUpSuccessFragment) this;
            hiltEntryPoint.inject(typedThis);
        }

    }

    public final void initializeContextWrapper() {
        // hasParentContext is read only when the wrapper is first built. Later context changes do
        // not update it.
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.i(), this);
            hasParentContext = ke.a_2.a(super.i());
        }
    }

}
