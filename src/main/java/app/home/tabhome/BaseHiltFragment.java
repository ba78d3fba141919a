/*
 * Hilt-aware base for the home tab fragment. It creates the fragment component lazily, injects the
 * fragment once on attach, and wraps its context and layout inflater so that views and view models
 * resolve through Hilt. Both onAttach overloads call ensureContextWrapper and then inject behind
 * the injected flag, because the platform can call both for a single attach. The component manager
 * is created under a lock on first use.
 */
package app.home.tabhome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import android.content.ContextWrapper;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import app.ui.base.BaseBindingFragment;

/**
 * Subclasses must be TabHomeFragment: injection casts this to it.
 */
public abstract class BaseHiltFragment<Binding extends ViewBinding> extends BaseBindingFragment<Binding>
	implements GeneratedComponentManager<Object>
{
	public ContextWrapper contextWrapper;

	public boolean hasParentContext;

	public final Object componentLock = new Object();

	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public BaseHiltFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding> bindingInflater)
	{
		super(bindingInflater);
	}

	@Override
	@SuppressWarnings("deprecation")
	public final void onAttach(Activity activity)
	{
		super.onAttach(activity);

		ContextWrapper contextWrapper = this.contextWrapper;
		// Throws IllegalStateException when a wrapper already exists and the new activity differs,
		// meaning the fragment was reattached to another activity.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		if(!injected)
		{
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment((TabHomeFragment) this);
		}
	}

	@Override
	public final void onAttach(Context context)
	{
		super.onAttach(context);
		ensureContextWrapper();
		if(!injected)
		{
			injected = true;
			((FragmentInjector) generatedComponent()).injectFragment((TabHomeFragment) this);
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
	{
		LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapped context makes inflated views see the fragment's component
		// rather than only the activity's.
		return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
	}

	@Override
	public final Object generatedComponent()
	{
		// Double-checked locking: the volatile field lets later calls skip the lock, and the
		// second check inside the lock stops two threads from both creating a manager.
		if(componentManager == null)
		{
			synchronized(componentLock)
			{
				if(componentManager == null)
					componentManager = new FragmentComponentManager(this);
			}
		}

		return componentManager.generatedComponent();
	}

	public final void ensureContextWrapper()
	{
		if(contextWrapper == null)
		{
			Context context = super.getContext();
			contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
			// Read once, together with the wrapper; getContext consults it when the fragment has
			// no context.
			hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final Context getContext()
	{
		// While detached, this returns null unless the flag read in ensureContextWrapper is set,
		// in which case the existing wrapper is returned.
		if(super.getContext() == null && !hasParentContext)
			return null;

		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()
	{
		// Wraps the default factory so that view models whose names are in the activity's key set
		// are created through Hilt.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
