/*
 * Draws three filled circles in a row that shrink and regrow one after another. createAnimators
 * makes one endless 750 ms animator per circle, staggered by start delays. Each animator writes
 * its own slot in scales and requests a redraw, and draw reads scales to size each circle about
 * its own centre.
 */
package com.obrinex.wallpaper.background.util.customView.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.obrinex.wallpaper.background.util.customView.avi.Indicator;

import java.util.ArrayList;

public class BallPulseIndicator extends Indicator {
    /**
     * Per-circle scale, with index 0 the leftmost circle; 1 draws the full radius.
     */
    public final float[] scales = new float[]{1, 1, 1};


    @Override
    public final void draw(Canvas canvas, Paint paint) {
        float circleSpacing = 4;
        // Three diameters plus two gaps fill the smaller side: for 100 px the radius is (100 - 8)
        // / 6 ≈ 15.33, and 3 × 30.67 + 8 = 100.
        float radius = (Math.min(drawBounds.width(), drawBounds.height()) - circleSpacing * 2) / 6;
        // Centre of the left circle, one diameter plus one gap left of the middle, so the middle
        // circle is centred.
        float x = drawBounds.width() / 2 - (radius * 2 + circleSpacing);
        float y = drawBounds.height() / 2;
        for (int i = 0; i < 3; i++) {
            // save and restore keep each circle's translate and scale from accumulating into the
            // next iteration.
            canvas.save();
            float translateX = x + (radius * 2 + circleSpacing) * i ;
            canvas.translate(translateX, y);
            canvas.scale(scales[i], scales[i]);
            canvas.drawCircle(0, 0, radius, paint);
            canvas.restore();
        }
    }


    @Override
    public final ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<ValueAnimator>();
        int[] delays = new int[]{120, 240, 360};
        for (int i = 0; i < 3; i++) {
            final int index = i;

            // Shrinks to 30 % and back; a repeat count of -1 is ValueAnimator.INFINITE.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat( 1, 0.3f,1 );
            scaleAnim.setDuration(750);
            scaleAnim.setRepeatCount(-1);
            // Delays of 120, 240 and 360 ms start the circles left to right, so the pulse travels
            // across the row.
            scaleAnim.setStartDelay(delays[i]);

            ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
                public void onAnimationUpdate(ValueAnimator animation) {
                    scales[index] = (float) animation.getAnimatedValue();
                    invalidateSelf();
                }
            };
            updateListeners.put(scaleAnim, updateListener);
            animators.add(scaleAnim);
        }
        return animators;
    }

}
