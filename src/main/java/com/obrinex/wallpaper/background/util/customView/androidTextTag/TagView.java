/*
 * Builds one tag: the text is centred on a single line with 12 dp of horizontal and 6 dp of
 * vertical padding. TagContainerLayout sends its taps and long presses to the onTagClick and
 * onTagLongClick methods of OnTagClickListener.
 */
package com.obrinex.wallpaper.background.util.customView.androidTextTag;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One tag of a TagContainerLayout: its text on the background the caller sets.
 */
public class TagView extends AppCompatTextView {

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        int horizontal = dp(12);
        int vertical = dp(6);
        setPadding(horizontal, vertical, horizontal, vertical);
    }

    public String getTagText() {
        // toString returns plain text even if styled text was set.
        return getText().toString();
    }

    private int dp(int value) {
        // The int cast rounds the pixel value down, for example 12 dp at density 2.625 gives 31
        // px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
