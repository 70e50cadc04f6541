/*
 * Launches MainActivity under Robolectric and checks its home buttons, store-rating fallback,
 * in-app update flow, consent form and native ad. Update availability is a static switch on
 * AppUpdateManager that a test sets and that is cleared after each one. Started intents, dialogs
 * and toasts are read back through Robolectric shadows.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.listeners.ConsentFormListener;
import app.listeners.ConsentInfoListener;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.ump.FormError;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    @After
    public void noUpdate() {
        // The switch is static, so a test that turns updates on would otherwise leak it into later
        // tests.
        AppUpdateManager.setUpdateAvailable(false);
    }

    /**
     * Clicks the button and pops the next intent the activity started, or null if it started none.
     */
    private static Intent click(MainActivity activity, int button) {
        activity.findViewById(button).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void homeButtonsOpenTheirScreensAndLinks() {
        MainActivity activity = launch(MainActivity.class);

        // The first button opens the playlist screen; once its posted work runs, an interstitial
        // is loaded.
        Intent playlist = click(activity, R.id.didi1);
        assertEquals(Dj1Activity.class.getName(), playlist.getComponent().getClassName());
        idle(0);
        assertTrue(MainActivity.getInterstitialAd(activity).isLoaded());

        assertEquals("https://play.google.com/store/apps/dev?id=1000000000000000000",
                click(activity, R.id.didi2).getDataString());

        // Sharing is wrapped in a chooser whose inner intent carries the store page text.
        Intent chooser = click(activity, R.id.didi3);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.brisa",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks off, any intent counts as started, so rating yields the
        // store-scheme link.
        assertEquals("market://details?id=com.fenvirel.brisa", click(activity, R.id.didi4).getDataString());
        assertEquals(PrivacyActivity.class.getName(), click(activity, R.id.didi5).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), click(activity, R.id.didi6).getComponent().getClassName());
    }

    @Test
    public void ratingFallsBackToTheWebPageWithoutAStoreApp() {
        // checkActivities(true) makes startActivity fail for intents that no registered activity
        // resolves. Only a browser handling http views is added, so the store-scheme intent fails
        // and the web page is opened instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, web);
        MainActivity activity = launch(MainActivity.class);

        assertEquals("http://play.google.com/store/apps/details?id=com.fenvirel.brisa",
                click(activity, R.id.didi4).getDataString());
    }

    @Test
    public void availableUpdateIsDownloadedThenInstalledFromTheSnackbar() {
        // Set before launch so the activity's update check at start finds an update.
        AppUpdateManager.setUpdateAvailable(true);
        MainActivity activity = launch(MainActivity.class);

        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        // The update flow is started for result with request code 100, and the snackbar offers
        // Install.
        assertEquals(100, flow.requestCode);
        TextView install = findText(activity.getWindow().getDecorView(), "Install");
        assertNotNull(findText(activity.getWindow().getDecorView(), "New App is Ready!"));

        // Clicking Install completes the update, after which the manager reports no update
        // available.
        install.performClick();
        // A one-element array lets the lambda hand back the availability, which is read after
        // idle(0) runs the listener.
        int[] availability = new int[1];
        MainActivity.getAppUpdateManager(activity).getAppUpdateInfo()
                .addOnSuccessListener(info -> availability[0] = info.updateAvailability());
        idle(0);
        assertEquals(UpdateAvailability.UPDATE_NOT_AVAILABLE, availability[0]);

        // A cancelled flow result shows the Cancel toast.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyADownloadedUpdateWhileStartedOffersInstall() {
        ActivityController<MainActivity> controller = controller(MainActivity.class, null).setup();
        MainActivity activity = controller.get();
        idle(0);
        // Without an update no flow is started.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // A status other than DOWNLOADED shows no snackbar.
        activity.installListener.onStateUpdate(new InstallState(4));
        idle(0);
        assertNull(findText(activity.getWindow().getDecorView(), "New App is Ready!"));

        // The activity is stopped before the test itself starts a flexible flow, and still no
        // snackbar appears.
        controller.pause().stop();
        AppUpdateManager.setUpdateAvailable(true);
        MainActivity.getAppUpdateManager(activity).getAppUpdateInfo().addOnSuccessListener(info -> {
            try {
                MainActivity.getAppUpdateManager(activity).startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, 100);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        idle(0);
        assertNull(findText(activity.getWindow().getDecorView(), "New App is Ready!"));

        // Only the DOWNLOADED state brings up the snackbar.
        activity.installListener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
        idle(0);
        assertNotNull(findText(activity.getWindow().getDecorView(), "New App is Ready!"));
    }

    @Test
    public void consentFormShowsOnceAndNotAgainAfterDismissal() {
        MainActivity activity = launch(MainActivity.class);
        // On launch the consent form is the latest dialog, and the consent status reads 0.
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertNotNull(activity.consentForm);
        assertEquals(0, MainActivity.getConsentInformation(activity).getConsentStatus());

        form.dismiss();
        idle(0);
        // Dismissal moves the status to 3, and no second form is shown.
        assertEquals(3, MainActivity.getConsentInformation(activity).getConsentStatus());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consentFormShowsOnlyForStatusUnknownOrRequiredAndReloadsAfterAFailure() {
        MainActivity activity = launch(MainActivity.class);
        ShadowDialog.getLatestDialog().dismiss();
        idle(0);
        ConsentInfoListener formLoaded = new ConsentInfoListener(activity);
        // Starting from the one dialog already shown, statuses 1 and 3 add none and status 2 adds
        // one.
        int[] expectedDialogs = {1, 2, 2};
        int[] statuses = {1, 2, 3};
        for (int i = 0; i < statuses.length; i++) {
            // commit() writes synchronously, so the callback reads the new status.
            PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("consent_status", statuses[i]).commit();
            formLoaded.onConsentFormLoadSuccess(activity.consentForm);
            assertEquals("status " + statuses[i], expectedDialogs[i], ShadowDialog.getShownDialogs().size());
        }

        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("consent_status", 0).commit();
        // With status 0, a load failure reloads the form and shows it again as the third dialog.
        new ConsentFormListener(activity).onConsentFormLoadFailure(new FormError());
        idle(0);
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void nativeAdReachesTheTemplateView() {
        MainActivity activity = launch(MainActivity.class);

        // The view with id my_template, a TextView here, shows the native ad's text once launch
        // has idled.
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.my_template)).getText().toString());
    }
}
