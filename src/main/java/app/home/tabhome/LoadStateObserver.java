package app.home.tabhome;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import ff.l_2;

import gf.k_2;
import gf.m_2;

import h3.k0_2;
import h3.l0_2;
import h3.q_2;

import app.databinding.HomeTabBindingBase;

import app.ui.util.ViewUtils;
import app.ui.util.ImageExtensionKt;

/**
 * Mirrors the paging refresh state onto the swipe refresh indicator and the not-connected layout.
 */
public final class LoadStateObserver extends m_2 implements l_2
{
	public final TabHomeFragment fragment;
	
    public LoadStateObserver(TabHomeFragment fragment)
	{
		this.fragment = fragment;
		super(1);
	}
	
	@Override
	public final Object b(Object o)
	{
		q_2 loadState = (q_2) o;
		k_2.f(loadState, "it");
		TabHomeFragment f = this.fragment;
		HomeTabBindingBase binding = f.binding;
		l0_2 combinedLoadStates = loadState.d;

		boolean refreshing = combinedLoadStates.a instanceof k0_2.b_2;
		binding.refreshLayout.setRefreshing(refreshing);

		k0_2 currentState = combinedLoadStates.a;

		// When the refresh is finished, the indicator and offline layout are hidden. A pending
		// reload scrolls back to the top once and clears the flag.
		if(currentState instanceof k0_2.c_2)
		{
			HomeTabBindingBase binds = f.binding;
			binds.refreshLayout.setRefreshing(false);
			binds = f.binding;
			View con = binds.notConnectLayout;
			k_2.e(con, "binding.layoutNotConnect");
			// 8 is View.GONE.
			con.setVisibility(8);

			if(f.needsReload)
			{
				HomeTabBindingBase binds1 = f.binding;
				binds1.recyclerView.f0(0);
				f.needsReload = false;
			}
		}

		else if(k_2.a(currentState, k0_2.b_2.b))
		{
			// While loading, the indicator is on and the offline layout stays hidden.
			HomeTabBindingBase binds = f.binding;
			binds.refreshLayout.setRefreshing(true);
			binds = f.binding;
			View con = binds.notConnectLayout;
			k_2.e(con, "binding.layoutNotConnect");
			con.setVisibility(8);
		}

		else if(currentState instanceof k0_2.a_2)
		{
			// On an error while offline, an empty list shows the offline layout and its image
			// once; with items present, the adapter's m() is called instead.
			if(!f.wasConnected)
			{
				if(f.getTabHomeAdapter().n().isEmpty())
				{
					ConstraintLayout con = f.binding.notConnectLayout;
					k_2.e(con, "binding.layoutNotConnect");
					if(!ViewUtils.isVisible(con))
					{
						ConstraintLayout connects = f.binding.notConnectLayout;
						k_2.e(connects, "binding.layoutNotConnect");
						ViewUtils.show(connects);
						FragmentActivity activity = f.g();
						// The image is loaded only while the fragment is attached to an activity.
						if(activity != null)
						{
							AppCompatImageView imageView = f.binding.ivNotConnect;
							k_2.e(imageView, "binding.ivNotConnect");
							ImageExtensionKt.loadNotInternetImage(imageView, activity);
						}
					}
				}

				else
					f.getTabHomeAdapter().m();
			}
			else
			{
				// On an error while connected, the offline layout is always hidden.
				f.getTabHomeAdapter().m();

				HomeTabBindingBase binds = f.binding;
				View con = binds.notConnectLayout;
				k_2.e(con, "binding.layoutNotConnect");
				con.setVisibility(8);
			}

			// Every error path ends with the indicator turned off.
			HomeTabBindingBase binds = f.binding;
			binds.refreshLayout.setRefreshing(false);
		}

		return ue.m_2.a;
	}
}
