/*
 * setTags rebuilds the children in list order, so a child's index equals its tag's position, and
 * getTagView and both click callbacks rely on that. onMeasure and onLayout apply the same wrapping
 * rule. A tag starts a new row only when it is not the first in its row and would pass the right
 * edge. One spacing value separates tags within a row and also separates rows.
 */
package com.obrinex.wallpaper.background.util.customView.androidTextTag;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out one TagView per text in rows, left to right, starting a new row when the next tag does
 * not fit. A tap on a tag reports its position and text to the OnTagClickListener.
 */
public class TagContainerLayout extends ViewGroup {

    private final List<String> tags = new ArrayList<>();
    private TagView.OnTagClickListener onTagClickListener;
    /**
     * This is 8 dp converted to whole pixels once at construction, for example 24 px at density 3.
     */
    private final int spacing;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    public TagContainerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
    }

    public List<String> getTags() {
        // Callers get a copy, so changing it does not change the tags behind the views.
        return new ArrayList<>(tags);
    }

    public void setTags(List<String> tags) {
        this.tags.clear();
        // The input is copied, so passing the result of getTags back in works. An empty list
        // leaves no children.
        this.tags.addAll(tags);
        removeAllViews();
        for (int i = 0; i < this.tags.size(); i++) {
            // Each listener captures its own position, and onTagClickListener is read at tap time,
            // so the listener may be set before or after setTags.
            final int position = i;
            final TagView tagView = new TagView(getContext(), this.tags.get(i));
            tagView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(position, tagView.getTagText());
                    }
                }
            });
            tagView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagLongClick(position, tagView.getTagText());
                    }
                    // Returning true consumes the long press even when no listener is set.
                    return true;
                }
            });
            addView(tagView);
        }
    }

    public TagView getTagView(int position) {
        // The index is the tag position. Out of range, getChildAt returns null, so null comes
        // back.
        return (TagView) getChildAt(position);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every tag stays in one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int widest = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // The x > 0 test puts a tag wider than maxWidth alone on its own row instead of
            // wrapping before it.
            if (x > 0 && x + w > maxWidth) {
                height += rowHeight + spacing;
                x = 0;
                rowHeight = 0;
            }
            x += w + spacing;
            // Subtracting spacing drops the trailing gap. With spacing 24 and tags 100 and 60
            // wide, x goes 124 then 208, and widest goes 100 then 184.
            widest = Math.max(widest, x - spacing);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        // The last row is added without a trailing spacing.
        height += rowHeight + getPaddingTop() + getPaddingBottom();
        int width = widest + getPaddingLeft() + getPaddingRight();
        // resolveSize clamps the wanted size to an AT_MOST limit, or replaces it with an EXACTLY
        // size.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child layout coordinates are relative to this view, so the right limit is the width
        // minus right padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // This test matches onMeasure, so the rows placed here give the height that was
            // measured.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += rowHeight + spacing;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + spacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
