/*
 * Builds the concrete binding for the favourites tab layout. mapBindings fills a 7-slot array from
 * the id table in sViewsWithIds, and the private constructors cast the slots and pass five of them
 * to the FragmentTabParallaxFavBinding constructor. Construction tags the root with this binding,
 * sets mDirtyFlags to 1 and requests a rebind. executeBindings then only clears the flag, as
 * nothing is bound. Every read and write of mDirtyFlags holds the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obrinex.wallpaper.background.R;
import com.obrinex.wallpaper.background.databinding.FragmentTabParallaxFavBinding;

public final class EmptyFavBindingImpl extends FragmentTabParallaxFavBinding
{
	public static final SparseIntArray		  sViewsWithIds			 = new SparseIntArray();
	public long								  mDirtyFlags			 = -1L;
	public EmptyFavBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// The 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds; grow both
		// together.
		this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, sViewsWithIds));
	}

	// Unpacks the mapped views before handing them to the main constructor.
	private EmptyFavBindingImpl(View view, androidx.databinding.DataBindingComponent dataBindingComponent, Object[] arrObject)
	{
		// Slot 1 holds R.id.swfLayout and is cast to SwipeRefreshLayout. Every cast must match the
		// view in the layout, or construction throws ClassCastException.
		this((ConstraintLayout)arrObject[0], (AppCompatImageView)arrObject[4], (ConstraintLayout)arrObject[3], (androidx.appcompat.widget.AppCompatTextView)arrObject[5], (RecyclerView)arrObject[2], (TextView)arrObject[6], (SwipeRefreshLayout)arrObject[1], view, dataBindingComponent);
	}

	private EmptyFavBindingImpl(ConstraintLayout constraintLayout2, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, RecyclerView recyclerView, TextView textView, SwipeRefreshLayout swipeRefreshLayout, View view, androidx.databinding.DataBindingComponent dataBindingComponent)
	{
		// Slot 5, the tvEmptyFav text view, reaches this constructor but is not handed to the
		// superclass.
		super(dataBindingComponent, view, appCompatImageView, constraintLayout, recyclerView, swipeRefreshLayout, textView);

		// Slot 0 is the root, so constraintLayout2 and view are the same view.
		constraintLayout2.setTag(null);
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
		// Shares the lock with the constructor and hasPendingBindings, so clearing and checking never interleave.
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
		sViewsWithIds.put(R.id.layoutEmptyFav, 3);
		sViewsWithIds.put(R.id.ivEmptyFav, 4);
		sViewsWithIds.put(R.id.tvEmptyFav, 5);
		sViewsWithIds.put(R.id.tvGoToHome, 6);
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
