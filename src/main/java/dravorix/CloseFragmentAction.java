/*
 * A zero-argument Kotlin function object that calls the fragment's navigateBack and returns Unit.
 * Kotlin-style callback parameters can use it to leave the screen the same way the back button
 * does.
 */
package dravorix;

import com.obrinex.wallpaper.background.ui.details.parallax.DravoRixFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CloseFragmentAction extends Lambda implements Function0 {
    public final DravoRixFragment fragment;

    public CloseFragmentAction(DravoRixFragment dravoRixFragment) {
        super(0);
        this.fragment = dravoRixFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.navigateBack();
        return Unit.INSTANCE;
    }
}
