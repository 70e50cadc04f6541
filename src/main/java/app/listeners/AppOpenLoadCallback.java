package app.listeners;

import android.util.Log;

import com.fenvirel.brisa.AppOpenManager;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Stores each loaded ad in the manager; a failed load only logs and leaves the stored ad
 * untouched.
 */
public class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAppOpenAdLoaded(AppOpenAd ad) {
        // Called when an app open ad has loaded.
        this.manager.setAppOpenAd(ad);
        // The load time is in epoch milliseconds and is stored next to the ad.
        this.manager.setLoadTime((new Date()).getTime());
        Log.d(AppOpenManager.LOG_TAG, "App Open Add Loaded");
    }

    @Override
    public void onAppOpenAdFailedToLoad(LoadAdError loadAdError) {
        // Called when an app open ad has failed to load.
        Log.d(AppOpenManager.LOG_TAG, "Loading App Open Add Failed");
    }
}
