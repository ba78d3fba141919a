/*
 * Swaps an ImageView's drawable for a TransitionDrawable that fades from the current image to a
 * new one over duration milliseconds, with crossFade deciding whether cross-fading is enabled.
 */
package animation.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import animation.view.ImageViewHolder;
import animation.view.ViewHolder;

public final class CrossFadeTransition implements Transition {

    public final int duration;
    public final boolean crossFade;

    public CrossFadeTransition(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public boolean transition(Object o, Transition.Target target) {
        // The value must be a Drawable and the target an ImageViewHolder whose view is an
        // ImageView, or these casts throw ClassCastException.
        Drawable to = (Drawable) o;
        ViewHolder holder = (ImageViewHolder) target;

        Drawable from = ((ImageView) holder.view).getDrawable();
        if (from == null) {
            // A transparent layer stands in when the view shows nothing, so the transition always
            // has two layers to fade between.
            from = new ColorDrawable(Color.TRANSPARENT);
        }

        TransitionDrawable transitionDrawable = new TransitionDrawable(new Drawable[] {from, to});
        transitionDrawable.setCrossFadeEnabled(crossFade);
        transitionDrawable.startTransition(duration);
        ((ImageView) holder.view).setImageDrawable(transitionDrawable);
        // It reports success on every call.
        return true;
    }
}
