/*
 * Zero-argument callback that takes the user back from a DoubleFavFragment. When invoked, it pops
 * the back stack of the NavController that hosts the fragment and returns Unit, so Kotlin code can
 * call it as a function.
 */
package app.favorite.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DoubleFavBindingInvalidateAction extends Lambda implements Function0 {
    public final DoubleFavFragment fragment;

    public DoubleFavBindingInvalidateAction(DoubleFavFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
