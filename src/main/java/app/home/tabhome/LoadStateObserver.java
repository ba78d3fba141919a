/*
 * Paging load-state callback for the home tab that keeps the swipe-refresh spinner, the offline
 * layout and the list position in step with the source's refresh state. A finished load hides the
 * offline layout, scrolls to the top once if a reload was flagged, and re-arms the single retry. A
 * loading state shows the spinner. An error either shows the offline layout or retries once.
 */
package app.home.tabhome;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.LoadStates;

import com.obrinex.wallpaper.background.databinding.FragmentTabHomeBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.util.ViewUtils;
import app.ui.util.ImageExtensionKt;

public final class LoadStateObserver extends Lambda<Unit> implements Function1<CombinedLoadStates, Unit>
{
	public final TabHomeFragment fragment;

	/**
	 * Set after one retry() call and cleared only on NotLoading, so a run of errors with no
	 * success in between triggers at most one retry.
	 */
	private boolean retriedAfterError;
	
    public LoadStateObserver(TabHomeFragment fragment)
	{
		super(1);
		this.fragment = fragment;
	}
	
	@Override
	public final Unit invoke(CombinedLoadStates o)
	{
		CombinedLoadStates loadState = o;
		Intrinsics.checkNotNullParameter(loadState, "it");
		TabHomeFragment f = this.fragment;
		FragmentTabHomeBinding binding = f.binding;
		// Reads the source states, not the mediator's.
		LoadStates combinedLoadStates = loadState.getSource();

		boolean refreshing = combinedLoadStates.getRefresh() instanceof LoadState.Loading;
		// Set from the Loading check first; each branch below then sets it again to match its own
		// case.
		binding.swfLayout.setRefreshing(refreshing);

		LoadState currentState = combinedLoadStates.getRefresh();

		if(currentState instanceof LoadState.NotLoading)
		{
			FragmentTabHomeBinding binds = f.binding;
			binds.swfLayout.setRefreshing(false);
			binds = f.binding;
			View con = binds.layoutNotConnect;
			Intrinsics.checkNotNullExpressionValue(con, "binding.layoutNotConnect");
			con.setVisibility(View.GONE);

			// When the fragment has set needsReload, the next NotLoading state scrolls to position
			// 0 and clears the flag, so later NotLoading states leave the scroll position alone.
			if(f.needsReload)
			{
				FragmentTabHomeBinding binds1 = f.binding;
				binds1.rvTabHome.scrollToPosition(0);
				f.needsReload = false;
			}
			retriedAfterError = false;
		}

		else if(Intrinsics.areEqual(currentState, LoadState.Loading.INSTANCE))
		{
			FragmentTabHomeBinding binds = f.binding;
			binds.swfLayout.setRefreshing(true);
			binds = f.binding;
			View con = binds.layoutNotConnect;
			Intrinsics.checkNotNullExpressionValue(con, "binding.layoutNotConnect");
			con.setVisibility(View.GONE);
		}

		else if(currentState instanceof LoadState.Error)
		{
			// On an error while offline, an empty list shows the offline layout and its image
			// once; with items present, the adapter's retry() is called instead, once until a load
			// succeeds.
			if(!f.wasConnected)
			{
				if(f.getTabHomeAdapter().snapshot().isEmpty())
				{
					ConstraintLayout con = f.binding.layoutNotConnect;
					Intrinsics.checkNotNullExpressionValue(con, "binding.layoutNotConnect");
					if(!ViewUtils.isVisible(con))
					{
						ConstraintLayout connects = f.binding.layoutNotConnect;
						Intrinsics.checkNotNullExpressionValue(connects, "binding.layoutNotConnect");
						ViewUtils.show(connects);
						FragmentActivity activity = f.getActivity();
						if(activity != null)
						{
							AppCompatImageView imageView = f.binding.ivNotConnect;
							Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivNotConnect");
							ImageExtensionKt.loadNotInternetImage(imageView, activity);
						}
					}
				}

				else if(!retriedAfterError)
				{
					retriedAfterError = true;
					f.getTabHomeAdapter().retry();
				}
			}
			else
			{
				// Example: while connected, with two errors in a row, the first error calls
				// retry() and sets the flag, and the second only hides the layout; a later
				// NotLoading clears the flag.
				if(!retriedAfterError)
				{
					retriedAfterError = true;
					f.getTabHomeAdapter().retry();
				}

				FragmentTabHomeBinding binds = f.binding;
				View con = binds.layoutNotConnect;
				Intrinsics.checkNotNullExpressionValue(con, "binding.layoutNotConnect");
				con.setVisibility(View.GONE);
			}

			FragmentTabHomeBinding binds = f.binding;
			// Every error ends the spinner, whichever branch ran.
			binds.swfLayout.setRefreshing(false);
		}

		return Unit.INSTANCE;
	}
}
