package app.home.tabhome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import ff.q_2;

import app.ui.base.BaseBindingFragment;

/**
 * Subclasses must be TabHomeFragment: the constructor uses its binding inflater, and injection
 * casts this to it.
 */
public abstract class BaseHiltFragment<Binding extends x3.a_2> extends BaseBindingFragment<Binding>
	implements pe.b_2
{
	public ViewComponentManager$FragmentContextWrapper contextWrapper;

	public boolean hasParentContext;

	public final Object componentLock = new Object();

	public volatile FragmentComponentManager componentManager;

	public boolean injected = false;

	public BaseHiltFragment()
	{
		super((q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends Binding>) (q_2) TabHomeFragment.BindingInflater.INSTANCE);
	}

	@Override
	public final void A(Activity activity)
	{
		// Marks the base attach callback as called
		b0_3 = true;

		ViewComponentManager$FragmentContextWrapper contextWrapper = this.contextWrapper;
		// A repeated attach must come from the same activity. A fragment reattached to a different
		// activity fails this check.
		a.a_2.t(contextWrapper == null || FragmentComponentManager.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContextWrapper();
		// Both attach callbacks can run. The injected flag makes injection happen only once.
		if(!injected)
		{
			injected = true;
			((FragmentInjector) b()).injectFragment((TabHomeFragment) this);
		}
	}

	@Override
	public final void B(Context context)
	{
		super.B(context);
		ensureContextWrapper();
		if(!injected)
		{
			injected = true;
			((FragmentInjector) b()).injectFragment((TabHomeFragment) this);
		}
	}

	@Override
	public final LayoutInflater H(Bundle savedInstanceState)
	{
		LayoutInflater baseInflater = super.H(savedInstanceState);
		// The inflater is cloned around a fragment context wrapper, so views inflated here get the
		// fragment's context.
		return baseInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(baseInflater, this));
	}

	@Override
	public final Object b()
	{
		// Double-checked locking. The manager is volatile, so the unlocked read never sees a
		// partly built one.
		if(componentManager == null)
		{
			synchronized(componentLock)
			{
				if(componentManager == null)
					componentManager = new FragmentComponentManager(this);
			}
		}

		return componentManager.b();
	}

	public final void ensureContextWrapper()
	{
		if(contextWrapper == null)
		{
			Context context = super.i();
			contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
			hasParentContext = ke.a_2.a(super.i());
		}
	}

	@Override
	public final Context i()
	{
		// Returns null only when there is no base context and no parent context was recorded.
		if(super.i() == null && !hasParentContext)
			return null;

		ensureContextWrapper();
		return contextWrapper;
	}

	@Override
	public final ViewModelProvider.Factory l()
	{
		return me.a_2.a(this, super.l());
	}
}
