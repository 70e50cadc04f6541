/*
 * Drives AppOpenManager through MainActivity under Robolectric. The tests inspect its ad, load
 * time, current activity and static isShowingAd flag, and count shown dialogs to tell whether an
 * ad appeared.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class AppOpenManagerTest extends AppTestBase {

    /**
     * One hour in milliseconds, the unit of loadTime and Date.getTime().
     */
    private static final long HOUR = 3600000;

    @Test
    public void processStartReachesTheManagerThroughItsAdapterAndFetchesAnAd() {
        AppOpenManager manager = appOpenManager();
        assertNull(manager.appOpenAd);

        // Launching the first activity is the process start; afterwards an ad is loaded, stamped
        // within the last hour, and this activity is current.
        MainActivity activity = launch(MainActivity.class);

        assertNotNull(manager.appOpenAd);
        assertTrue(new Date().getTime() - manager.loadTime < HOUR);
        assertSame(activity, manager.currentActivity);
    }

    @Test
    public void nextProcessStartShowsTheAdAndDismissalFetchesAnother() {
        AppOpenManager manager = appOpenManager();
        ActivityController<MainActivity> controller = controller(MainActivity.class, null).setup();
        idle(0);
        AppOpenAd first = manager.appOpenAd;
        // idle(700) outlasts the delay ProcessLifecycleOwner waits before reporting the app
        // stopped, so the restart below counts as a new process start.
        controller.pause().stop();
        idle(700);

        controller.start().resume();
        idle(0);
        Dialog adWindow = ShadowDialog.getLatestDialog();
        assertTrue(adWindow.isShowing());
        assertTrue(AppOpenManager.isShowingAd);

        // Dismissing the ad window must clear the flag and fetch a different ad.
        adWindow.dismiss();
        idle(0);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(first, manager.appOpenAd);
    }

    @Test
    public void onlyAnAdYoungerThanFourHoursIsShown() {
        AppOpenManager manager = appOpenManager();
        launch(MainActivity.class);
        AppOpenAd loaded = manager.appOpenAd;
        // Comparing dialog counts before and after tells whether showAdIfAvailable displayed
        // anything.
        int dialogs = ShadowDialog.getShownDialogs().size();

        // Five hours old: the ad is not shown, and a fresh ad replaces it.
        manager.loadTime = new Date().getTime() - 5 * HOUR;
        manager.showAdIfAvailable();
        idle(0);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNotSame(loaded, manager.appOpenAd);

        // Three hours old: one more dialog is shown.
        manager.loadTime = new Date().getTime() - 3 * HOUR;
        manager.showAdIfAvailable();
        idle(0);
        assertEquals(dialogs + 1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void noAdIsShownOrFetchedWhileOneIsShowing() {
        AppOpenManager manager = appOpenManager();
        launch(MainActivity.class);
        AppOpenAd loaded = manager.appOpenAd;
        int dialogs = ShadowDialog.getShownDialogs().size();

        // The static flag is set directly and blocks both showing and fetching; AppTestBase resets
        // it before each test.
        AppOpenManager.isShowingAd = true;
        manager.showAdIfAvailable();
        idle(0);

        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertSame(loaded, manager.appOpenAd);
    }
}
