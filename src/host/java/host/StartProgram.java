/*
 * The entry point runs the nested Host class through JUnit, prints the trace of each failure, and
 * exits with 0 only when the run succeeded. Host.start brackets run() with the wallpaper API stub
 * so the stub is up before the app starts and is stopped afterwards. run() launches the app, polls
 * a text snapshot built by screen() and texts() until it stops changing, prints it, and then draws
 * the window into a PNG.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stub.WallpaperApiStub;

/**
 * Starts the program as Android would, with Robolectric as the host: the wallpaper API stand-in
 * runs, the launcher intent of the package starts its activity, the start runs until the screen
 * settles, then this prints what the screen shows and saves a screenshot to target/start-screen.png
 * (Robolectric's native graphics mode draws it). Robolectric is driven through its JUnit runner,
 * the way it hosts Android code; this is the host program, not a test.
 *
 *   mvn -B -q test-compile exec:exec@start
 */
public final class StartProgram {
    public static void main(String[] args) throws Exception {
        // JUnitCore is the way in because RobolectricTestRunner only builds the simulated Android
        // environment around a JUnit test class.
        Result result = JUnitCore.runClasses(Host.class);
        result.getFailures().forEach(f -> System.out.println("start failed: " + f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes View.draw fill the bitmap with rendered pixels rather than
     * leaving it blank.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Host {
        @Test
        public void start() throws Exception {
            // started inside the host, after Robolectric has set up the JVM's security providers
            WallpaperApiStub api = new WallpaperApiStub(WallpaperApiStub.home()).start(WallpaperApiStub.DEFAULT_PORT);
            // The finally block stops the stub even when the launch or the screenshot throws, so
            // its port is released.
            try {
                run();
            } finally {
                api.stop();
            }
        }

        private void run() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            // The package must declare a launcher activity; otherwise launch is null and the next
            // line throws.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() drives the activity through create, start, resume and becoming visible
            // before polling begins.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            String before = "";
            // Each round advances the paused main looper by 500 ms of simulated time and waits 100
            // ms of real time so background work can post results. The loop stops once the
            // snapshot matches the previous one, but never before round 20. That gives at least
            // 10.5 s and at most 30 s of simulated time.
            for (int i = 0; i < 60; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
                Thread.sleep(100);
                String now = screen(activity);
                if (i >= 20 && now.equals(before)) break;
                before = now;
            }
            System.out.println("== the screen ==");
            // On a break, before equals the latest snapshot; after 60 rounds it is the last one
            // taken.
            System.out.println(before);
            View root = activity.getWindow().getDecorView();
            // A decor view that was never laid out has zero size, and a zero-sized bitmap cannot
            // be created, so the screenshot is skipped.
            if (root.getWidth() > 0 && root.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                File png = new File("target", "start-screen.png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("screenshot: " + png.getAbsolutePath());
            }
        }

        /**
         * Only fragments registered directly with the activity's fragment manager are checked, so
         * a NavHostFragment nested inside another fragment is not reported. A destination without
         * a label falls back to the entry name of its id.
         */
        private static String screen(Activity activity) {
            StringBuilder out = new StringBuilder("activity: " + activity.getClass().getName() + "\n");
            if (activity instanceof FragmentActivity) {
                for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (f instanceof NavHostFragment) {
                        NavDestination d = ((NavHostFragment) f).getNavController().getCurrentDestination();
                        if (d != null) out.append("destination: ").append(d.getLabel() != null ? d.getLabel() : activity.getResources().getResourceEntryName(d.getId())).append('\n');
                    }
                }
            }
            texts(activity.getWindow().getDecorView(), out);
            return out.toString();
        }

        private static void texts(View v, StringBuilder out) {
            // isShown is false when this view or any ancestor is not visible, so a hidden view's
            // whole subtree is left out.
            if (!v.isShown()) return;
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append("text: ").append(((TextView) v).getText()).append('\n');
            // Depth-first, in child order, so the lines follow the view hierarchy.
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
