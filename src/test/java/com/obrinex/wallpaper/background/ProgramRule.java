package com.obrinex.wallpaper.background;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.obrinex.wallpaper.background.ui.MainActivity;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.WallpaperApiStub;

/** Starts the wallpaper API stand-in and the program from its launcher intent, as the tests' common ground. */
public class ProgramRule extends ExternalResource {
    public WallpaperApiStub api;
    public ActivityController<MainActivity> controller;

    @Override
    protected void before() throws Throwable {
        api = new WallpaperApiStub(WallpaperApiStub.home()).start(WallpaperApiStub.DEFAULT_PORT);
    }

    @Override
    protected void after() {
        if (controller != null) controller.pause().stop().destroy();
        api.stop();
    }

    public SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("SHARED_PREFERENCES", Context.MODE_PRIVATE);
    }

    /** Launches MainActivity from the launcher intent of the package. */
    public MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    public NavController nav() {
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof NavHostFragment) return ((NavHostFragment) f).getNavController();
        }
        throw new AssertionError("no NavHostFragment");
    }

    /** Runs the main looper (and lets background threads work) until the condition holds, or fails after 60 s of app time. */
    public void runUntil(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 240; i++) {
            if (condition.getAsBoolean()) return;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for " + what);
    }
}
