package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.UnpublishActivity;
import com.obrinex.wallpaper.background.ui.home.HomeFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** J18: HomeFragment.checkUnpublished (no caller in the program) opens the notice only when is_enable_upl is true. */
@RunWith(RobolectricTestRunner.class)
public class UnpublishTest {
    @Rule public ProgramRule program = new ProgramRule();

    @Test
    public void noticeOpensOnlyWhenTheFlagIsSet() throws Exception {
        MainActivity activity = program.launchHome();
        HomeFragment home = (HomeFragment) program.current();
        while (shadowOf(activity).getNextStartedActivity() != null) ;
        home.checkUnpublished();
        assertNull(shadowOf(activity).getNextStartedActivity());

        Task<Void> flag = FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("is_enable_upl", true));
        program.runUntil("flag set", flag::isComplete);
        home.checkUnpublished();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(UnpublishActivity.class.getName(), intent.getComponent().getClassName());

        UnpublishActivity notice = Robolectric.buildActivity(UnpublishActivity.class, intent).setup().get();
        TextView text = notice.findViewById(R.id.tvContent);
        ClickableSpan[] link = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        link[0].onClick(text);
        assertEquals("mailto", shadowOf(notice).getNextStartedActivity().getData().getScheme());
        program.runUntil("notice laid out", () -> notice.findViewById(R.id.ivContinue).getWidth() > 0);
        program.touch(notice.findViewById(R.id.ivContinue));
        assertTrue(notice.isFinishing());
    }
}
