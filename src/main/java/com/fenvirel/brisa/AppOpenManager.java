/*
 * Keeps one app open ad ready and shows it when the app's process comes to the foreground. The
 * constructor registers this object for per-activity callbacks, which track the activity the ad
 * can be shown in. It also registers it as a process lifecycle observer, whose ON_START reaches
 * onStart. showAdIfAvailable shows a cached ad that is under four hours old when none is already
 * on screen; otherwise it calls fetchAd to request one. The static isShowingAd flag and the
 * appOpenAd and loadTime fields are public and can be changed from outside this class.
 */
package com.fenvirel.brisa;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import app.listeners.AppOpenDismissCallback;
import app.listeners.AppOpenLoadCallback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks{
    public static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    /**
     * Null until a result is stored through setAppOpenAd; isAdAvailable treats null as no ad.
     */
    public  AppOpenAd appOpenAd = null;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;

    public final MyApplication myApplication;
    /**
     * Milliseconds since the epoch; at 0 the age test fails, so an ad stored without setLoadTime
     * counts as expired.
     */
    public long loadTime = 0;
    public static boolean isShowingAd;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the lifecycle of the whole process.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public boolean isAdAvailable() {
        // Both checks must pass: an ad loaded 5 hours ago is not available even though the field
        // is not null.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
          Log.d(LOG_TAG, "Will show ad.");

            AppOpenDismissCallback dismissCallback=new AppOpenDismissCallback(this);

           // Shows in the most recently started or resumed activity held in currentActivity.
           appOpenAd.show(currentActivity,dismissCallback);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Requesting here means a miss on one start prepares an ad for a later start; fetchAd
            // itself returns early while a fresh ad is cached, as when isShowingAd blocked the
            // show.
            fetchAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Request an ad.
     */
    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        loadCallback=new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        // The result arrives asynchronously through loadCallback; this method stores neither the
        // ad nor a load time.
        AppOpenAd.load(myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    public void setAppOpenAd(AppOpenAd appOpenAd) {
        this.appOpenAd = appOpenAd;
    }

    public void setLoadTime(long loadTime) {
        this.loadTime = loadTime;
    }

    /** Utility function to check if the ad was loaded less than n hours ago. */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example with numHours 4: the limit is 3,600,000 × 4 = 14,400,000 ms, so an ad loaded 3
        // hours ago (10,800,000 ms) passes and one loaded 4 hours ago does not.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Clears the reference whenever any activity is destroyed; the next started or resumed
        // activity sets it again.
        currentActivity = null;

    }
}
