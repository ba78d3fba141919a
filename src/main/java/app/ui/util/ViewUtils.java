package app.ui.util;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import ff.Function0;
import ff.Function1;
import gf.Intrinsics;
import ue.Unit;

public final class ViewUtils {
    /**
     * Shared by every DebouncedTouchListener, so a fired touch on one view blocks touches on all
     * the others for the interval.
     */
    public static long lastTouchTime = 0;

    public static void setThrottledTouchListener(View view, Function1<? super View, Unit> onClick) {
        // Wraps onClick in a ThrottledClickListener, whose interval is 0.
        view.setOnClickListener(new ThrottledClickListener((v) -> {
                    Intrinsics.checkNotNullParameter(v, "it");
                    onClick.invoke(v);
                    return Unit.INSTANCE;
                }
        ));
    }

    public static boolean isVisible(ViewGroup viewGroup) {
        // True only for VISIBLE (0). INVISIBLE and GONE both count as not visible.
        return viewGroup.getVisibility() == 0;
    }

    public static void hide(View view) {
        view.setVisibility(8);
    }

    public static void popBackStackIfDestination(androidx.fragment.app.o_2 fragment, e3.u_2 direction, int destinationId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            // Exceptions from the lookup or from i(direction) are passed to wc.d_2.a().b instead
            // of being thrown.
            e3.t_2 currentEntry = androidx.databinding.a_2.q(fragment).e();
            // Acts only when the current entry's E equals destinationId. A null entry does
            // nothing.
            if (currentEntry != null && currentEntry.E == destinationId) {
                try {
                    androidx.databinding.a_2.q(fragment).i(direction);
                } catch (Exception e) {
                    wc.d_2.a().b(e);
                }
            }
        } catch (Exception e) {
            wc.d_2.a().b(e);
        }
    }

    public static void setTextSafely(EditText editText, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        editText.setText(Editable.Factory.getInstance().newEditable(text));
    }

    public static void setDebouncedClickListener(View target, Function0<Unit> action) {
        target.setOnClickListener(new DebouncedClickListener(500L, action));
    }

    public static void setDebouncedTouchListener(View target, Function0<Unit> action) {
        target.setOnTouchListener(new DebouncedTouchListener(500L, action));
    }

    /**
     * Changes the window's attributes and writes them back. With flags 0b0110, turning bits 0b0100
     * off gives 0b0010.
     */
    public static void setWindowFlag(FragmentActivity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Toast.makeText(context, context.getResources().getString(text), Toast.LENGTH_SHORT).show();
    }

    public static void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(0);
    }
}
