/*
 * Builds the concrete binding for the parallax tab layout, whose root is a FrameLayout.
 * mapBindings fills an 8-slot array from sViewsWithIds, and the private constructors cast the
 * slots and pass five of them to the FragmentZalsaFenBinding constructor. Construction tags the
 * root with this binding, sets mDirtyFlags to 1 and requests a rebind. executeBindings then only
 * clears the flag. mDirtyFlags is read and written only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentZalsaFenBinding;

public final class ParallaxTabBindingImpl extends FragmentZalsaFenBinding
{
	public static final SparseIntArray		  sViewsWithIds			 = new SparseIntArray();
	public long								  mDirtyFlags			 = -1L;
	public ParallaxTabBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// The 8 covers slot 0 for the root plus slots 1 to 7 in sViewsWithIds; grow both together.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, sViewsWithIds));
	}

	// Unpacks the mapped views before handing them to the main constructor.
	private ParallaxTabBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] arrObject)
	{
		// The cast types must match the layout, or construction throws ClassCastException. For
		// example, slot 0 must be a FrameLayout root.
		this((FrameLayout)arrObject[0], (AppCompatImageView)arrObject[4], (ConstraintLayout)arrObject[3], (RecyclerView)arrObject[2], (SwipeRefreshLayout)arrObject[1], (TextView)arrObject[6], (androidx.appcompat.widget.AppCompatTextView)arrObject[5], (TextView)arrObject[7], view, dataBindingComponent);
	}

	private ParallaxTabBindingImpl(FrameLayout frameLayout,	 AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView, AppCompatTextView appCompatTextView, TextView textView2, View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// The superclass gets slots 4, 3, 2, 1 and 6 (tvGoToSetting). Slots 5 and 7, the
		// tvNotConnect and tvRetry views, go no further than this constructor.
		super(dataBindingComponent, view, appCompatImageView, constraintLayout, recyclerView, swipeRefreshLayout, textView);

		// Slot 0 is the root, so frameLayout and view are the same view. Its plain tag is cleared
		// and the binding is stored under the R.id.dataBinding key.
		frameLayout.setTag(null);
		view.setTag(R.id.dataBinding, this);
		synchronized (this)
		{
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	protected final void executeBindings()
	{
		// Uses the same lock as the constructor and hasPendingBindings, so clearing and checking the flags never
		// interleave.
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
		sViewsWithIds.put(R.id.swfLayout, 1);
		sViewsWithIds.put(R.id.rvZalsaFen, 2);
		sViewsWithIds.put(R.id.layoutNotConnect, 3);
		sViewsWithIds.put(R.id.ivNotConnect, 4);
		sViewsWithIds.put(R.id.tvNotConnect, 5);
		sViewsWithIds.put(R.id.tvGoToSetting, 6);
		sViewsWithIds.put(R.id.tvRetry, 7);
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
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
