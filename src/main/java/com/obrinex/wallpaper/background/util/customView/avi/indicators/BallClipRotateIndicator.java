/*
 * Draws a stroked three-quarter ring that spins and pulses inside the indicator's bounds.
 * createAnimators builds two endless 750 ms animators. Their listeners write scale and rotation
 * and request a redraw, and draw reads those two fields to transform the canvas about the centre
 * of the bounds. Each animator is stored in the inherited updateListeners map alongside its
 * listener.
 */
package com.obrinex.wallpaper.background.util.customView.avi.indicators;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.obrinex.wallpaper.background.util.customView.avi.Indicator;

import java.util.ArrayList;

public class BallClipRotateIndicator extends Indicator {
    /**
     * Current zoom of the ring, written by the first animator; 1 draws it at full size.
     */
    public float scale = 1;
    /**
     * Current rotation in degrees, written by the second animator and running from 0 to 360.
     */
    public float rotation;


    @Override
    public final void draw(Canvas canvas, Paint paint) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        float width = drawBounds.width()/2;
        float height =  drawBounds.height()/2;
        // Moving the origin to the centre makes the scale and rotate below pivot there rather than
        // around the top-left corner.
        canvas.translate(width,height);
        canvas.scale(scale,scale);
        canvas.rotate(rotation);
        // The 12 px inset on each side keeps the 3 px stroke inside the bounds; with 100×100
        // bounds the arc box spans -38 to 38 on both axes.
        RectF r=new RectF(-width+12,-height+12,width-12,height-12);
        // Starting at -45 degrees and sweeping 270 leaves a 90 degree gap, which is what makes the
        // spin visible.
        canvas.drawArc(r,-45,270,false,paint);
    }

    @Override
    public final ArrayList<ValueAnimator> createAnimators() {
        ArrayList<ValueAnimator> animators = new ArrayList<>();
        // Shrinks to 0.6, then 0.5, and grows back to 1, so each cycle ends where the next starts.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1,0.6f,0.5f,1);
        valueAnimator.setDuration(750);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                scale = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        };
        updateListeners.put(valueAnimator, updateListener);
        // 0 and 360 degrees draw identically, so the infinite repeat shows no jump.
        ValueAnimator valueAnimator1 = ValueAnimator.ofFloat(0,180,360);
        valueAnimator1.setDuration(750);
        valueAnimator1.setRepeatCount(ValueAnimator.INFINITE);
        updateListeners.put(valueAnimator1, new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotation = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
        animators.add(valueAnimator);
        animators.add(valueAnimator1);
        return animators;
    }
}
