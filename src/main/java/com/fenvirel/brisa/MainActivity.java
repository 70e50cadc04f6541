/*
 * Runs the home screen: onCreate checks for an app update, registers an install-state listener,
 * starts the consent information request and loads a native ad. The consent flow is split across
 * callbacks: requestConsentInfo reports to listener objects built with this activity, and
 * loadConsentForm loads the form through two more. The didi handlers open the player screen after
 * starting an interstitial load, open the store, share a link, ask for a rating and show the
 * privacy and about screens. The install listener is registered in onCreate and onRestart and
 * removed in onStop.
 */
package com.fenvirel.brisa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.listeners.ConsentFormListener;
import app.listeners.ConsentFormLoadCallback;
import app.listeners.ConsentInfoListener;
import app.listeners.ConsentInfoUpdatedListener;
import app.listeners.ConsentFormDismissCallback;
import app.listeners.InterstitialAdListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.PlayUpdateSuccessListener;
import app.listeners.UpdateClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

public class MainActivity extends AppCompatActivity  {

    public AppUpdateManager appUpdateManager;
    public InterstitialAd interstitialAd;
    /**
     * Created once with the activity, so the instance unregistered in onStop is the one registered
     * in onCreate and onRestart.
     */
    public InstallStateUpdatedListener installListener = new ConsentInfoUpdatedListener(this);
    public ConsentInformation consentInformation;
    public ConsentForm consentForm;

    /**
     * Request code checked by onActivityResult; a result other than RESULT_OK for it shows a
     * Cancel toast.
     */
    public final static int REQUEST_CODE = 100;

    public static void showInstallSnackbar( final MainActivity mainActivity) {
        // If the update is downloaded but not installed,

        // notify the user to complete the update.
        Snackbar snackbar =
                Snackbar.make(
                        mainActivity.findViewById(android.R.id.content),
                        "New App is Ready!",
                        Snackbar.LENGTH_INDEFINITE);
        // LENGTH_INDEFINITE keeps the bar up until it is dismissed or its Install action, handled
        // by UpdateClickListener, is pressed.
        snackbar.setAction("Install", new UpdateClickListener(mainActivity));
        snackbar.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_main);

        // Creates instance of the manager.
        appUpdateManager = AppUpdateManagerFactory.create(this);

        // Request the update info for this package.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new PlayUpdateSuccessListener(this));

        // Registered right after the update check so install progress is reported while the screen
        // is shown; onStop removes it.
        appUpdateManager.registerListener(installListener);

        // Starts the asynchronous consent request; results arrive later through the listeners
        // built in requestConsentInfo.
        requestConsentInfo();
        // This interstitial gets no ad unit or request here; didi1Click replaces it with a
        // configured one.
        interstitialAd = new InterstitialAd(this);

        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        AdLoader adLoader = new AdLoader.Builder(this, "ca-app-pub-0000000000000000/1111111111")
                .forNativeAd(nativeAdLoadedListener).build();

        // The loaded native ad is delivered to NativeAdLoadedListener, which was built with this
        // activity.
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    public void loadConsentForm() {
        ConsentInfoListener formLoadCallback = new ConsentInfoListener(this);
        ConsentFormListener consentFormListener = new ConsentFormListener(this);

        // The first listener receives the loaded form and the second a load failure, in the order
        // loadConsentForm takes them.
        UserMessagingPlatform.loadConsentForm(this, formLoadCallback, consentFormListener);
    }

    public void requestConsentInfo() {
        // Kept in a field, which getConsentInformation returns.
        this.consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentRequestParameters params = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(true).build();
        ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = new ConsentFormLoadCallback(this);
        ConsentInformation.OnConsentInfoUpdateFailureListener failureListener = new ConsentFormDismissCallback(this);
        // Results come back through the two listeners.
        consentInformation.requestConsentInfoUpdate(this, params, successListener, failureListener);
    }

   public void didi1Click(View view) {

         // Builds a new interstitial with the application context on each click, replacing the
         // previous one in the field.
         interstitialAd = new InterstitialAd(getApplicationContext());
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new InterstitialAdListener(this));
        // Starts the player screen right after the load request; the ad load continues
        // asynchronously.
        startActivity(new Intent(this, Dj1Activity.class));


    }

    public void didi2Click(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // If nothing handles the flagged intent, retries the same address as a plain view
            // intent without flags.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000")));
        }
    }

    public void didi3Click(View view) {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.brisa");
        // The chooser lets the user pick any app that accepts plain text.
        startActivity(Intent.createChooser(i, "Share Via"));
    }

    public void didi4Click(View view) {
        // Uses the package name at run time, so the rating link follows the installed package.
        Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Falls back to the web store page for the same package when no app handles the market
            // scheme.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
        }
    }

    public void didi5Click(View view) {
        startActivity(new Intent(this, PrivacyActivity.class));
    }

    public void didi6Click(View view) {
        startActivity(new Intent(this, AboutActivity.class));
    }


   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Results for other request codes go straight to the superclass.
       if (requestCode == REQUEST_CODE) {
           if (resultCode != RESULT_OK) {
               Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
           }
       }

       super.onActivityResult(requestCode, resultCode, data);
   }

    @Override
    public void onStop() {
        // Unregisters before super.onStop so no install updates are delivered while the screen is
        // stopped.
        if (appUpdateManager != null) {
            appUpdateManager.unregisterListener(installListener);
        }
        super.onStop();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop unregistered the listener; register it again when the screen comes back.
        appUpdateManager.registerListener(installListener);
    }

    public static InterstitialAd getInterstitialAd(MainActivity activity) {
        // Returns the current field, which didi1Click may have replaced since onCreate.
        return activity.interstitialAd;
    }

    public static AppUpdateManager getAppUpdateManager(MainActivity activity) {
        return activity.appUpdateManager;
    }

    public static ConsentInformation getConsentInformation(MainActivity activity) {
        return activity.consentInformation;
    }

    /**
     * Keeps the loaded consent form on the activity.
     */
    public static void setConsentForm(MainActivity activity, ConsentForm consentForm) {
        // Stores the form passed in; a later call replaces the previous one.
        activity.consentForm = consentForm;
    }
}
