/*
 * Wraps an already-found layout root and image view as a ViewBinding. getRoot returns rootLayout,
 * not the field named root, which holds the image view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RootBinding implements ViewBinding
{
	public final ConstraintLayout	  rootLayout;
	public final AppCompatImageView	  root;

	public RootBinding(ConstraintLayout constraintLayout, AppCompatImageView imageView)
	{
		rootLayout = constraintLayout;
		root = imageView;
	}

	@Override
	public final View getRoot() { return rootLayout; }
}
