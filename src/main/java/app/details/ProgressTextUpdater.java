/*
 * Shows loading progress as a percentage in the details screen's text view.
 */
package app.details;

import com.obrinex.wallpaper.background.ui.details.DetailsFragment;

import com.obrinex.wallpaper.background.databinding.FragmentDetailsBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProgressTextUpdater extends Lambda implements Function1 {
    public final DetailsFragment fragment;

    public ProgressTextUpdater(DetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object o) {
        CharSequence charSequence;
        // Any Number is accepted and cut to an int, so 42.7 shows as "42%". No range check is
        // made, so 150 shows as "150%".
        int intValue = ((Number) o).intValue();
        // The binding is read on each call, so the text goes to whichever binding the fragment
        // holds at that moment.
        FragmentDetailsBinding mainBinding = fragment.binding;
        charSequence = intValue + "%";
        mainBinding.tvPercentLoading.setText(charSequence);
        return kotlin.Unit.INSTANCE;
    }
}
