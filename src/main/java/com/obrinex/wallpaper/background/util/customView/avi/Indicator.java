/*
 * A fill Paint is shared by every frame. It starts as anti-aliased white, only setColor changes
 * it, and draw hands it to the subclass. start builds the animators once, re-adds each one's
 * update listener from updateListeners and starts them. stop strips the listeners and ends the
 * animators. onBoundsChange copies the new bounds into drawBounds for subclasses to measure
 * against.
 */
package com.obrinex.wallpaper.background.util.customView.avi;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A drawable loading animation: subclasses draw one frame in draw(Canvas, Paint) and give the
 * animators that move it; each animator's update listener (kept in updateListeners) changes the
 * subclass's fields and calls invalidateSelf().
 */
public abstract class Indicator extends Drawable implements Animatable {

    /**
     * Subclasses fill this in, keyed by animator. An animator with no entry runs without moving
     * anything.
     */
    protected final HashMap<ValueAnimator, ValueAnimator.AnimatorUpdateListener> updateListeners = new HashMap<>();

    /**
     * Replaced by a new copy on each bounds change.
     */
    protected Rect drawBounds = new Rect();

    /**
     * Null until the first start, then built once and reused.
     */
    private ArrayList<ValueAnimator> animators;
    private int alpha = 255;
    private final Paint paint = new Paint();

    public Indicator() {
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
    }

    public int getColor() {
        return paint.getColor();
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public int getOpacity() {
        return PixelFormat.OPAQUE;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, paint);
    }

    public abstract void draw(Canvas canvas, Paint paint);

    public abstract ArrayList<ValueAnimator> createAnimators();

    @Override
    public void start() {
        if (animators == null) {
            // createAnimators runs once per indicator. Later starts reuse the same list.
            animators = createAnimators();
        }
        // isStarted reads only the first animator, and an empty list counts as not started.
        if (isStarted()) {
            return;
        }
        for (ValueAnimator animator : animators) {
            // The listener is added on each start and removed on stop, so it never runs twice.
            ValueAnimator.AnimatorUpdateListener listener = updateListeners.get(animator);
            if (listener != null) {
                animator.addUpdateListener(listener);
            }
            animator.start();
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        if (animators == null) {
            return;
        }
        for (ValueAnimator animator : animators) {
            if (animator != null && animator.isStarted()) {
                // The listeners are removed before end, so the jump to each final value does not
                // reach the subclass fields, and the frame stays where it was.
                animator.removeAllUpdateListeners();
                animator.end();
            }
        }
    }

    private boolean isStarted() {
        for (ValueAnimator animator : animators) {
            return animator.isStarted();
        }
        return false;
    }

    @Override
    public boolean isRunning() {
        if (animators == null) {
            return false;
        }
        for (ValueAnimator animator : animators) {
            // As in isStarted, only the first animator decides.
            return animator.isRunning();
        }
        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        drawBounds = new Rect(bounds);
    }
}
