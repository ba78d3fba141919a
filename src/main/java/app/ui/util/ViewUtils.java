/*
 * Static view helpers: visibility toggles, toasts, window-flag edits, guarded navigation, and
 * setup for the throttled, debounced-click and debounced-touch listeners, the last of which share
 * the lastTouchTime gate stored here.
 */
package app.ui.util;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ViewUtils {
    /**
     * Shared by every DebouncedTouchListener: each accepted tap stamps it, so taps across all such
     * views are spaced at least 500 ms apart when set up here.
     */
    public static long lastTouchTime = 0;

    public static void setThrottledClickListener(View view, Function1 onClick) {
        // The lambda adapts the raw Function1 callback to the typed one ThrottledClickListener
        // expects and returns Unit.INSTANCE.
        view.setOnClickListener(new ThrottledClickListener((v) -> {
                    Intrinsics.checkNotNullParameter(v, "it");
                    onClick.invoke(v);
                    return Unit.INSTANCE;
                }
        ));
    }

    public static boolean isVisible(ViewGroup viewGroup) {
        // True only for VISIBLE. INVISIBLE and GONE both count as not visible.
        return viewGroup.getVisibility() == View.VISIBLE;
    }

    public static void hide(View view) {
        // GONE also frees the view's layout space, unlike INVISIBLE.
        view.setVisibility(View.GONE);
    }

    public static void popBackStackIfDestination(Fragment fragment, NavDirections direction, int destinationId) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        try {
            // Exceptions from the lookup or from navigate(direction) are passed to
            // FirebaseCrashlytics.recordException instead of being thrown.
            NavDestination currentEntry = NavHostFragment.findNavController(fragment).getCurrentDestination();
            // Acts only when the current destination's id equals destinationId. A null entry does
            // nothing.
            if (currentEntry != null && currentEntry.getId() == destinationId) {
                try {
                    // The controller is looked up again for the navigate call; a failure here is
                    // caught by the inner handler, so it is recorded once and does not reach the
                    // outer catch.
                    NavHostFragment.findNavController(fragment).navigate(direction);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    public static void setTextSafely(EditText editText, String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        // checkNotNullParameter throws on a null text first; the text is then wrapped in a new
        // Editable before being set.
        editText.setText(Editable.Factory.getInstance().newEditable(text));
    }

    public static void setDebouncedClickListener(View target, Function0 action) {
        target.setOnClickListener(new DebouncedClickListener(500L, action));
    }

    public static void setDebouncedTouchListener(View target, Function0 action) {
        target.setOnTouchListener(new DebouncedTouchListener(500L, action));
    }

    public static void setWindowFlag(FragmentActivity activity, final int bits, boolean on) {
        Window win = activity.getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        if (on) {
            // Only the given bits change: flags 0b0101 with bits 0b0100 becomes 0b0001 when turned
            // off and stays 0b0101 when turned on.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Writing the params back is what applies the change to the window.
        win.setAttributes(winParams);
    }

    public static void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(context, "context");
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, int text) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        // The string resource id is resolved first; an unknown id makes getString throw instead of
        // showing a toast.
        Toast.makeText(context, context.getResources().getString(text), Toast.LENGTH_SHORT).show();
    }

    public static void show(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Same effect as show.
     */
    public static void show2(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        view.setVisibility(View.VISIBLE);
    }
}
