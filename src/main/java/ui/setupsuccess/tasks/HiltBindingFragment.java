package ui.setupsuccess.tasks;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;

import com.obrinex.wallpaper.background.ui.setupsuccess.SetUpSuccessFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;

/**
 * Subclasses must be SetUpSuccessFragment, because injection casts this to it and any other
 * subclass fails with ClassCastException.
 */
public abstract class HiltBindingFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding>
    implements GeneratedComponentManager<Object> {

    /**
     * Context wrapper handed out by {@link #getContext()}; created lazily.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * The lazily-created component manager for this fragment.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Flag read from the parent's context when the wrapper is created; lets {@link #getContext()} return the
     * wrapper even when there is no parent context.
     */
    public boolean hasParentContext;

    /**
     * Lock used to lazily initialize the component manager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltBindingFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking creates the manager only once. volatile makes other threads see
        // the fully built instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Inflates views through the Hilt context wrapper.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Without a parent context, return null unless hasParentContext is set.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        // The wrapper is created on the first call only, and later calls return the same instance.
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        initializeContextWrapper();

        // Both onAttach overloads run injection, so the flag keeps it to a single run per instance.
        if (!injected) {
            injected = true;
            // generatedComponent() must return an object implementing SetUpSuccessFragmentEntryPoint, or
            // this cast throws.
            SetUpSuccessFragmentEntryPoint entryPoint = (SetUpSuccessFragmentEntryPoint) generatedComponent();
            entryPoint.inject((SetUpSuccessFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must belong to the activity being attached.
        ViewComponentManager.FragmentContextWrapper wrapperContext = contextWrapper;
        Preconditions.checkState(
            wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );

        // The wrapper check above must run before this call, because this call creates the wrapper
        // when it is missing.
        initializeContextWrapper();
        if (!injected) {
            injected = true;
            SetUpSuccessFragmentEntryPoint entryPoint = (SetUpSuccessFragmentEntryPoint) generatedComponent();
            entryPoint.inject((SetUpSuccessFragment) this);
        }

    }

    public final void initializeContextWrapper() {
        // hasParentContext is read only when the wrapper is first built. Later context changes do
        // not update it.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

}
