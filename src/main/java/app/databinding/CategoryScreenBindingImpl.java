/*
 * Builds the concrete binding for the category layout. mapBindings walks the inflated view tree
 * and fills a 19-slot array using the id-to-slot table in sViewsWithIds. The private constructors
 * then cast each slot to its view type and hand ten of them to the FragmentCategoryBinding
 * constructor. The new instance tags the root with itself and marks a pending rebind. mDirtyFlags,
 * guarded by the instance lock, is the only state, and executeBindings just clears it because
 * nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.applock.ads.natives.TemplateView;
import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentCategoryBinding;

public final class CategoryScreenBindingImpl extends FragmentCategoryBinding
{
	public static final SparseIntArray		  sViewsWithIds			 = new SparseIntArray();
	/**
	 * Starts at -1, but the constructor sets it to 1 before anything reads it; any nonzero value
	 * makes hasPendingBindings return true.
	 */
	public long								  mDirtyFlags			 = -1L;
	public CategoryScreenBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// The 19 covers slot 0 for the root through slot 18, the highest value put in
		// sViewsWithIds. Grow both together.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, null, sViewsWithIds));
	}

	// Unpacks the mapped views before handing them to the main constructor.
	private CategoryScreenBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] arrObject)
	{
		// Each cast must match the view type at that id in the layout, or construction throws
		// ClassCastException. For example, slot 5 holds R.id.rvCategory and is cast to
		// RecyclerView.
		this((ConstraintLayout)arrObject[0], (FrameLayout)arrObject[16], (FrameLayout)arrObject[15], (Guideline)arrObject[1], (ImageView)arrObject[2], (AppCompatImageView)arrObject[12], (AppCompatImageView)arrObject[7], (View)arrObject[17], (ConstraintLayout)arrObject[11], (ConstraintLayout)arrObject[6], (RecyclerView)arrObject[5], (SwipeRefreshLayout)arrObject[4], (androidx.appcompat.widget.AppCompatTextView)arrObject[13], (TextView)arrObject[14], (TextView)arrObject[9], (androidx.appcompat.widget.AppCompatTextView)arrObject[8], (TextView)arrObject[10], (TextView)arrObject[3], (TemplateView)arrObject[18], view, dataBindingComponent);
	}

	private CategoryScreenBindingImpl(ConstraintLayout rootLayout, FrameLayout frameLayout, FrameLayout frameLayout2, Guideline guideline, ImageView imageView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, View view3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2,	 RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, AppCompatTextView appCompatTextView, TextView textView, TextView textView2, AppCompatTextView appCompatTextView2, TextView textView3,	 TextView textView4, TemplateView nativeAds, View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// The superclass receives slot 15 (flAds), then slots 2, 7, 11, 6, 5, 4, 14 and 3, then 18
		// (nativeAds), in that order.
		super(dataBindingComponent, view, frameLayout2, imageView, appCompatImageView2, constraintLayout, constraintLayout2, recyclerView, swipeRefreshLayout, textView, textView4, nativeAds);

		// Slot 0 of mapBindings is the root, so rootLayout and view are the same view. Its plain
		// tag is cleared, and the binding is then stored under the separate R.id.dataBinding key.
		rootLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this)
		{
			mDirtyFlags = 1L;
		}
		// Asks ViewDataBinding to schedule executeBindings, which clears the flag just set.
		requestRebind();
	}

	@Override
	protected final void executeBindings()
	{
		// Uses the same lock as the constructor and hasPendingBindings, so a reset cannot interleave with a check.
		synchronized (this)
		{
			mDirtyFlags	  = 0L;
		}
	}

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{
			return mDirtyFlags != 0L;
		}
	}

	static
	{
		// Values 1 to 18 are slots read by the unpacking constructor. Keep each one unique and
		// below 19.
		sViewsWithIds.put(R.id.glToolbar, 1);
		sViewsWithIds.put(R.id.ivBack, 2);
		sViewsWithIds.put(R.id.tvTitleCategory, 3);
		sViewsWithIds.put(R.id.swfLayout, 4);
		sViewsWithIds.put(R.id.rvCategory, 5);
		sViewsWithIds.put(R.id.layoutNotConnect, 6);
		sViewsWithIds.put(R.id.ivNotConnect, 7);
		sViewsWithIds.put(R.id.tvNotConnect, 8);
		sViewsWithIds.put(R.id.tvGoToSetting, 9);
		sViewsWithIds.put(R.id.tvRetry, 10);
		sViewsWithIds.put(R.id.layoutEmptyFav, 11);
		sViewsWithIds.put(R.id.ivEmptyFav, 12);
		sViewsWithIds.put(R.id.tvEmptyFav, 13);
		sViewsWithIds.put(R.id.tvGoToHome, 14);
		sViewsWithIds.put(R.id.flAds, 15);
		sViewsWithIds.put(R.id.adsContainer, 16);
		sViewsWithIds.put(R.id.layoutBlockAds, 17);
		sViewsWithIds.put(R.id.nativeAds, 18);
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts every variable id and ignores the value, since executeBindings binds nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so a field change never triggers a rebind.
		return false;
	}
}
