/*
 * Checks that home launches the unpublish notice only when the remote-config flag is on, by
 * draining the intents home started, and then drives the notice's mail link and continue button.
 * The flag test writes into the static defaults map shared by all tests.
 */
package com.obrinex.wallpaper.background;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.obrinex.wallpaper.background.ui.MainActivity;
import com.obrinex.wallpaper.background.ui.UnpublishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.wallpaper.RemoteConfigDefaults;

/** When remote config's is_enable_upl is true, home opens the unpublish notice once it has set itself up; with the shipped default (false) nothing opens. */
@RunWith(RobolectricTestRunner.class)
public class UnpublishTest {
    @Rule public ProgramRule program = new ProgramRule();

    /** Launches to home and returns the first activity the program started from there that is the notice, or null. */
    private Intent noticeStarted() throws Exception {
        MainActivity activity = program.launchHome();
        // Each getNextStartedActivity call removes one intent from the queue, so the loop consumes
        // them all; implicit intents have no component, compare as null and are skipped.
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (UnpublishActivity.class.getName().equals(i.getComponent() == null ? null : i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void withTheShippedDefaultNoNoticeOpens() throws Exception {
        assertNull(noticeStarted());
    }

    @Test
    public void withTheFlagSetHomeOpensTheNoticeWhichOffersMailAndContinue() throws Exception {
        RemoteConfigDefaults.defaultValues.put("is_enable_upl", true);
        Intent intent;
        try {
            intent = noticeStarted();
        } finally {
            // Restored in finally so that a failed launch cannot leak true into later tests, which
            // read the same static map.
            RemoteConfigDefaults.defaultValues.put("is_enable_upl", false);
        }
        assertNotNull(intent);

        UnpublishActivity notice = Robolectric.buildActivity(UnpublishActivity.class, intent).setup().get();
        TextView text = notice.findViewById(R.id.tvContent);
        ClickableSpan[] link = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        // The first clickable span in the content text is taken as the mail link; clicking it
        // should start an intent with a mailto scheme.
        link[0].onClick(text);
        assertEquals("mailto", shadowOf(notice).getNextStartedActivity().getData().getScheme());
        // Waits until layout has given the continue button a width before touching it.
        program.runUntil("notice laid out", () -> notice.findViewById(R.id.ivContinue).getWidth() > 0);
        program.touch(notice.findViewById(R.id.ivContinue));
        // Finishing is how the notice shows that continue closed it.
        assertTrue(notice.isFinishing());
    }
}
