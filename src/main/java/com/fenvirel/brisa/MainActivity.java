package com.fenvirel.brisa;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.listeners.ConsentFormListener;
import app.listeners.ConsentFormLoadCallback;
import app.listeners.ConsentInfoListener;
import app.listeners.ConsentInfoUpdatedListener;
import app.listeners.ConsentUpdateFAList;
import app.listeners.InterstitialAdListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.PlayUpdateSuccessListener;
import app.listeners.UpdateClickListener;

import b.b.a.m;

import c.e.b.b.a.e_2;
import c.e.b.b.a.k_2;
import c.e.b.b.e.a.Pka;
import c.e.b.b.e.a._ka;
import c.e.b.b.e.a.df;
import c.e.b.b.e.a.fc;
import c.e.b.b.e.d.ga;
import c.e.b.b.e.d.na;
import c.e.b.b.e.d.wa;
import c.e.b.c.u.u;
import c.e.b.d.a.a.b_2;
import c.e.b.d.a.a.g;
import c.e.b.d.a.h.o;
import c.e.b.e.c_2;
import c.e.b.e.d_2;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * Home screen: checks for app updates, requests ad consent, prepares ads and routes the menu
 * buttons to other screens and store links.
 */
public class MainActivity extends m  {

    public b_2 appUpdateManager;
    public k_2 interstitialAd;
    /**
     * Created with the activity so onStop unregisters the same instance that onCreate registered.
     */
    public c.e.b.d.a.d.c_2 installListener = new ConsentInfoUpdatedListener(this);
    public c_2 consentInformation;

    /**
     * Request code whose non-OK result shows a Cancel toast in onActivityResult.
     */
    final static int REQUEST_CODE = 100;

    /**
     * Shows an indefinite snackbar whose Install action runs UpdateClickListener; it stays until
     * acted on or dismissed.
     */
    public static void showInstallSnackbar( final MainActivity mainActivity) {
        // If the update is downloaded but not installed,

        // notify the user to complete the update.
        Snackbar snackbar =
                Snackbar.a(
                        mainActivity.findViewById(android.R.id.content),
                        "New App is Ready!",
                        Snackbar.LENGTH_INDEFINITE);
        UpdateClickListener OnItemClicListener = new UpdateClickListener(mainActivity);
        // The action button lives in the snackbar's first child; the cast assumes that child is a
        // SnackbarContentLayout.
        TextView actionView = ((SnackbarContentLayout)snackbar.g.getChildAt(0)).getActionView();
        if (!TextUtils.isEmpty("Install")) {
            snackbar.y = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("Install");
            actionView.setOnClickListener(new u(snackbar, OnItemClicListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.y = false;
        }
        snackbar.i();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_main);

        // Creates instance of the manager.
        appUpdateManager = new c.e.b.d.a.a.e_2(new c.e.b.d.a.a.l(this), this);

        // Request the update info for this package.
        c.e.b.d.a.a.e_2 updateManager = (c.e.b.d.a.a.e_2) appUpdateManager;
        c.e.b.d.a.a.l updateService = updateManager.a;
        String packageName = updateManager.c_4.getPackageName();
        o updateInfoTask;
        // Without a bound update service the task comes from l.a() instead of a service request.
        if (updateService.c_4 != null) {
            c.e.b.d.a.a.l.a.a(4, "requestUpdateInfo(%s)", new Object[]{packageName});
            c.e.b.d.a.h.k taskSource = new c.e.b.d.a.h.k<>();
            updateService.c_4.a(new g(updateService, taskSource, packageName, taskSource));
            updateInfoTask = taskSource.a;
        } else {
            updateInfoTask = c.e.b.d.a.a.l.a();
        }
        // The success listener is attached whichever branch produced the task.
        updateInfoTask.a(new PlayUpdateSuccessListener(this));

        ((c.e.b.d.a.a.e_2) appUpdateManager).a(installListener);

        // Consent is requested before the ads are built, but the request runs on the requester's
        // executor, so it may finish after them.
        requestConsentInfo();
        interstitialAd = new k_2(this);

        c.e.b.b.b.b.j.a((Object) this, (Object) "context cannot be null");
        _ka adLoaderBuilder = Pka.a.c_4.a(this, "ca-app-pub-0000000000000000/1111111111", new df());
        // Loaded native ads are delivered to this listener.
        NativeAdLoadedListener nativeAdLoadedListener = new NativeAdLoadedListener(this);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoaderBuilder.a(new fc(nativeAdLoadedListener));
        } catch (RemoteException e) {
            c.e.b.b.b.b.j.d("Failed to add google native ad listener", e);
        }
        c.e.b.b.a.d_2 adLoader;
        try {
            if (false) {
                throw (RemoteException) null;
            }
            adLoader = new c.e.b.b.a.d_2(this, adLoaderBuilder.ja());
        } catch (RemoteException e) {
            c.e.b.b.b.b.j.c("Failed to build AdLoader.", e);
            adLoader = null;
        }

        adLoader.a(new e_2.a_2().a());

    }

    public void loadConsentForm() {
        ConsentFormLoadCallback formLoadCallback = new ConsentFormLoadCallback(this);
        ConsentFormListener consentFormListener = new ConsentFormListener(this);

        ((c.e.b.b.e.d.i) ga.a(this)).g.a().a(formLoadCallback, consentFormListener);
    }

    public void requestConsentInfo() {
        this.consentInformation = (na) ((c.e.b.b.e.d.i) ga.a(this)).n_2.a();
        d_2.a_2 paramsBuilder = new d_2.a_2();
        paramsBuilder.a = true;
        d_2 params = new d_2(paramsBuilder);
        c_2 information = this.consentInformation;
        c_2.b_2 successListener = new ConsentInfoListener(this);
        c_2.a_2 failureListener = new ConsentUpdateFAList(this);
        wa requester = ((na) information).b;
        // The update runs on the requester's executor, not the calling thread; results come back
        // through the two listeners.
        requester.c_4.execute(() -> requester.a(this, params, successListener, failureListener));
    }

   public void didi1Click(View view) {

        Intent intent1 = new Intent(this, Dj1Activity.class);
         // A new interstitial is created on every click, replacing the one built in onCreate.
         interstitialAd = new k_2(getApplicationContext());
        interstitialAd.a(getString(R.string.interstitial_ad_unit_id));
        e_2 adRequest = new e_2.a_2().a();
        interstitialAd.a.a(adRequest.a);
            interstitialAd.a(new InterstitialAdListener(this));
        // The playlist screen opens at once, without waiting for the interstitial to load.
        startActivity(intent1);


    }

    public void didi2Click(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=1000000000000000000");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store page out of the back stack; NEW_DOCUMENT with MULTIPLE_TASK
        // opens it as a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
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
        Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // The market scheme needs a store app; without one, the http link opens in a browser
            // instead.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));
        }
    }

    public void didi5Click(View view) {
        Intent intent4 = new Intent(this, PrivacyActivity.class);
        startActivity(intent4);
    }

    public void didi6Click(View view) {
        Intent intent5 = new Intent(this, AboutActivity.class);
        startActivity(intent5);
    }


   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
       // Only results for REQUEST_CODE are checked; any non-OK result, including a cancel, shows
       // the toast.
       if (requestCode == REQUEST_CODE) {
           if (resultCode != RESULT_OK) {
               Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
           }
       }

       super.onActivityResult(requestCode, resultCode, data);
   }

    @Override
    public void onStop() {
        // The null check covers a stop before onCreate assigned the manager.
        if (appUpdateManager != null) {
            ((c.e.b.d.a.a.e_2) appUpdateManager).b(installListener);
        }
        super.onStop();
    }
}
