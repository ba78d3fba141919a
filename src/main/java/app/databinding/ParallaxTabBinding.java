/*
 * Holds final references to the views of a tab screen with a refreshable list and a not-connected
 * state, each set once by the constructor. The class is abstract, so a subclass supplies the
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ParallaxTabBinding extends ViewDataBinding
{
	public static final int			  DEFAULT_FLAGS;
	public final AppCompatImageView	  ivNotConnect;
	public final ConstraintLayout	  layoutNotConnect;
	public final RecyclerView		  rvZalsaFen;
	public final SwipeRefreshLayout	  swfLayout;
	public final TextView			  tvGoToSetting;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	/**
	 * The arguments map in order to ivNotConnect, layoutNotConnect, rvZalsaFen, swfLayout and
	 * tvGoToSetting.
	 */
	public ParallaxTabBinding(Object binding, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView)
	{
		super(binding, view, 0);
		ivNotConnect = appCompatImageView;
		layoutNotConnect = constraintLayout;
		rvZalsaFen = recyclerView;
		swfLayout = swipeRefreshLayout;
		tvGoToSetting = textView;
	}

}
