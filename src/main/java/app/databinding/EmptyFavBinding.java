/*
 * Holds final references to five views of an empty-favourites screen, each set once by the
 * constructor and read directly by callers. The 0 passed to ViewDataBinding means no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class EmptyFavBinding extends ViewDataBinding
{
	public static final int			  DEFAULT_FLAGS;
	public final AppCompatImageView	  ivEmptyFav;
	public final ConstraintLayout	  layoutEmptyFav;
	public final RecyclerView		  rvZalsaFen;
	public final SwipeRefreshLayout	  swfLayout;
	public final TextView			  tvGoToHome;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	/**
	 * Order matters: the image, empty layout, list, refresh layout and text view arrive in that
	 * order and are assigned accordingly.
	 */
	public EmptyFavBinding(Object binding, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView)
	{
		super(binding, view, 0);
		ivEmptyFav = appCompatImageView;
		layoutEmptyFav = constraintLayout;
		rvZalsaFen = recyclerView;
		swfLayout = swipeRefreshLayout;
		tvGoToHome = textView;
	}

}
