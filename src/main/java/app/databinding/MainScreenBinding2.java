/*
 * Holds final references to a container frame, an image view, a custom tab layout and a view
 * pager, each set once from the constructor's arguments. The 0 passed to ViewDataBinding means no
 * observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obrinex.wallpaper.background.util.customView.tab.CustomTabLayout;

public abstract class MainScreenBinding2 extends ViewDataBinding
{
	public static final int		 DEFAULT_FLAGS;
	public final FrameLayout	 container;
	public final ImageView		 imageView;
	public final CustomTabLayout tabLayout;
	public final ViewPager		 viewPager;

	static
	{
		DEFAULT_FLAGS = 0;
	}

	public MainScreenBinding2(Object binding, View view, FrameLayout frameLayout, ImageView imageView, CustomTabLayout customTabLayout, ViewPager viewPager)
	{
		super(binding, view, 0);
		container = frameLayout;
		this.imageView = imageView;
		tabLayout = customTabLayout;
		this.viewPager = viewPager;
	}

}
