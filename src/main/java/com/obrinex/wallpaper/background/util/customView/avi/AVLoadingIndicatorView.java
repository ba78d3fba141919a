/*
 * The view holds one Indicator and registers itself as its callback, so the indicator's
 * invalidateSelf reaches invalidateDrawable and redraws the view. The indicator's bounds follow
 * the padded content area through setIndicator and onSizeChanged. The animation is meant to run
 * only while the view is visible: attaching, becoming visible and setIndicator start it, while
 * detaching or hiding stops it.
 */
package com.obrinex.wallpaper.background.util.customView.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.obrinex.wallpaper.background.util.customView.avi.indicators.BallPulseIndicator;

/**
 * A view that plays an Indicator (BallPulseIndicator unless setIndicator gives another). show()
 * and hide() switch it at once; smoothToShow()/smoothToHide() fade it in or out.
 */
public class AVLoadingIndicatorView extends View {

    private Indicator indicator;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndicator(new BallPulseIndicator());
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicator(Indicator indicator) {
        // The old indicator is unhooked and stopped, so its animators no longer invalidate this
        // view.
        if (this.indicator != null) {
            this.indicator.setCallback(null);
            this.indicator.stop();
        }
        this.indicator = indicator;
        indicator.setCallback(this);
        // Math.max keeps right at or past left and bottom at or past top. Before the first layout,
        // width and height are 0, so padding 10 gives the empty rect (10,10,10,10).
        indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                Math.max(getWidth() - getPaddingRight(), getPaddingLeft()),
                Math.max(getHeight() - getPaddingBottom(), getPaddingTop()));
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
        // postInvalidate queues the redraw rather than drawing at once.
        postInvalidate();
    }

    public void setIndicatorColor(int color) {
        indicator.setColor(color);
        invalidate();
    }

    public void smoothToShow() {
        // Cancelling the animator drops the pending end action of a running smoothToHide, which
        // ViewPropertyAnimator skips on cancel, so the view is not set GONE after it has been
        // shown.
        animate().cancel();
        setAlpha(0f);
        setVisibility(VISIBLE);
        animate().alpha(1f).setDuration(300L);
    }

    public void smoothToHide() {
        animate().cancel();
        // The end action hides the view and restores alpha to 1, so a later show or
        // setVisibility(VISIBLE) is opaque.
        animate().alpha(0f).setDuration(300L).withEndAction(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                setAlpha(1f);
            }
        });
    }

    public void show() {
        animate().cancel();
        setAlpha(1f);
        setVisibility(VISIBLE);
    }

    public void hide() {
        animate().cancel();
        // Unlike smoothToHide, this leaves alpha as it is.
        setVisibility(GONE);
    }

    public void startAnimation() {
        // Starting does nothing unless the view itself is VISIBLE and has an indicator.
        if (getVisibility() == VISIBLE && indicator != null) {
            indicator.start();
        }
    }

    public void stopAnimation() {
        if (indicator != null) {
            indicator.stop();
            postInvalidate();
        }
    }

    @Override
    protected boolean verifyDrawable(Drawable who) {
        // Matching the indicator lets its invalidate and schedule calls reach this view.
        return who == indicator || super.verifyDrawable(who);
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        if (verifyDrawable(dr)) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (indicator != null) {
            indicator.setBounds(getPaddingLeft(), getPaddingTop(),
                    Math.max(w - getPaddingRight(), getPaddingLeft()),
                    Math.max(h - getPaddingBottom(), getPaddingTop()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            int saveCount = canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            indicator.draw(canvas);
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The visibility argument belongs to changedView, which may be an ancestor, so this view's
        // own visibility is checked as well.
        if (visibility == VISIBLE && getVisibility() == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animators are stopped before the view leaves the window.
        stopAnimation();
        super.onDetachedFromWindow();
    }
}
