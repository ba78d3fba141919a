/*
 * No-argument action that makes the details screen's option-button group visible again.
 */
package app.details;

import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;
import app.ui.util.ViewUtils;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShowOptionGroupAction extends Lambda implements Function0 {
    public final DetailsFragment fragment;

    public ShowOptionGroupAction(DetailsFragment detailsFragment) {
        super(0);
        this.fragment = detailsFragment;
    }

    @Override
    public final Object invoke() {
        // The binding must still exist when this runs, or checkNotNull throws. Showing a
        // ConstraintLayout Group changes the visibility of every view it references at once.
        ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        Group group = ((FragmentDetailsBinding) binding).groupBtnOption;
        Intrinsics.checkNotNullExpressionValue(group, "binding.groupBtnOption");
        ViewUtils.show(group);
        return Unit.INSTANCE;
    }
}
