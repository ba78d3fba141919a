/*
 * Holds final references to the views of a category screen, each set once by the constructor and
 * read directly by callers. The class is abstract, so a subclass supplies the views. The static
 * block fixes DEFAULT_FLAGS at 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CategoryScreenBinding extends ViewDataBinding
{
	public static final int			  DEFAULT_FLAGS;
	public final AppCompatImageView	  ivNotConnect;
	public final ConstraintLayout	  layoutEmptyFav;
	public final ConstraintLayout	  layoutNotConnect;
	public final RecyclerView		  rvCategory;
	public final SwipeRefreshLayout	  swfLayout;
	public final TextView			  tvGoToHome;
	public final TextView			  tvTitleCategory;
	public final ImageView			  ivBack;
	public final FrameLayout		  flAds;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	/**
	 * Argument order alone decides which view lands in which field. constraintLayout becomes
	 * layoutEmptyFav and constraintLayout2 becomes layoutNotConnect; textView becomes tvGoToHome
	 * and textView2 becomes tvTitleCategory. Swapping two arguments of the same type compiles but
	 * crosses the fields.
	 */
	public CategoryScreenBinding(Object binding, View view, FrameLayout frameLayout, ImageView imageView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, TextView textView2)
	{
		// The 0 is the local field count, so this binding observes no fields.
		super(binding, view, 0);
		flAds = frameLayout;
		ivBack = imageView;
		ivNotConnect = appCompatImageView;
		layoutEmptyFav = constraintLayout;
		layoutNotConnect = constraintLayout2;
		rvCategory = recyclerView;
		swfLayout = swipeRefreshLayout;
		tvGoToHome = textView;
		tvTitleCategory = textView2;
	}

}
