/*
 * Checks the splash screen's start-up flow under Robolectric. The policy dialog must hold back the
 * move to the home screen until its positive button is pressed, while a background thread named
 * Demon waits. The about and privacy screens must show their string resources.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.media.common.state.AppState;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends AppTestBase {

    /**
     * Looks up the waiting thread by name among all live threads, and gives null when no thread
     * has that name.
     */
    private static Thread waitingThread() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("Demon")) {
                return thread;
            }
        }
        return null;
    }

    @Test
    public void acceptingThePolicyOpensTheHomeScreenAndFinishesTheSplash() throws Exception {
        // The flag is static, so it is reset before launch to keep a value left by another test
        // from changing the flow.
        AppState.ready = false;
        SplashActivity activity = launch(SplashActivity.class);
        assertTrue(activity.upToDownAnimation.hasStarted());
        assertTrue(activity.downToUpAnimation.hasStarted());
        assertEquals("Brisa", activity.textView.getText().toString());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Example Studio "));
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .contains("https://store.example/2021/08/privacy-policy.html?m=1"));

        // Back must not close the policy dialog: it stays up, the thread keeps waiting and nothing
        // is started.
        dialog.onBackPressed();
        idle(0);
        assertTrue(dialog.isShowing());
        Thread waiting = waitingThread();
        assertTrue(waiting.isAlive());
        assertNull(shadowOf(activity).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertFalse(dialog.isShowing());
        // Joins the waiting thread with a 10 s cap, so a stuck thread fails the checks below
        // instead of hanging the run.
        waiting.join(10000);

        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutAndPrivacyScreensShowTheirTexts() {
        Activity about = launch(AboutActivity.class);
        Activity privacy = launch(PrivacyActivity.class);

        assertNotNull(findText(about.getWindow().getDecorView(), about.getString(R.string.about_text)));
        assertNotNull(findText(privacy.getWindow().getDecorView(), privacy.getString(R.string.privacy_text)));
    }
}
