package com.fenvirel.brisa;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import app.listeners.AppOpenDismissCallback;
import app.listeners.AppOpenLoadCallback;

import b.n.g;
import b.n.j;
import b.n.s;
import b.n.x;

import c.e.b.b.a.a.a_2;
import c.e.b.b.a.e_2;
import c.e.b.b.e.a.Pka;
import c.e.b.b.e.a.Tla;
import c.e.b.b.e.a.df;
import c.e.b.b.e.a.dla;
import c.e.b.b.e.a.rka;
import c.e.b.b.e.a.tia;
import c.e.b.b.e.a.tka;
import c.e.b.b.e.a.yka;

import java.util.Date;

/**
 * Prefetches App Open Ads.
 */
public class AppOpenManager implements j, Application.ActivityLifecycleCallbacks{
    public static final String LOG_TAG = "AppOpenManager";
    private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";

    public  a_2 appOpenAd = null;
    public a_2.a_3 loadCallback;
    public Activity currentActivity;

    public final MyApplication myApplication;
    /**
     * Milliseconds since the epoch of the last load; at 0 the age check fails, so no ad counts as
     * available.
     */
    public long loadTime = 0;
    /**
     * Static, so one flag is shared by every instance; while it is true no ad is shown and a fetch
     * is tried instead.
     */
    public static boolean isShowingAd;

    public AppOpenManager(MyApplication myApplication) {
        this.myApplication = myApplication;
        // Tracks started and resumed activities so a shown ad has an activity to attach to.
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Observe the lifecycle of the whole process.
        x.a.g_3.a(this);

    }

    public boolean isAdAvailable() {
        // An ad is usable only if loaded less than 4 hours ago; an older one is treated as missing
        // and refetched.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
          Log.d(LOG_TAG, "Will show ad.");

            AppOpenDismissCallback dismissCallback=new AppOpenDismissCallback(this);

           appOpenAd.a(currentActivity,dismissCallback);
        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            // Any failure to show triggers a fetch; fetchAd returns early if a fresh ad is already
            // held.
            fetchAd();
        }
    }

    /**
     * Runs when the whole process comes to the foreground, not on each activity start.
     */
    @s(g.a_2.ON_START)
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

        // A fresh load callback is created for every request.
        loadCallback=new AppOpenLoadCallback(this);
        e_2 request = new e_2.a_2().a();
        MyApplication context = this.myApplication;
        a_2.a_3 callback = this.loadCallback;
        c.e.b.b.b.b.j.a((Object) context, (Object) "Context cannot be null.");
        c.e.b.b.b.b.j.a(AD_UNIT_ID, (Object) "adUnitId cannot be null.");
        c.e.b.b.b.b.j.a((Object) request, (Object) "AdRequest cannot be null.");
        Tla requestParcel = request.a;
        df adapterCreator = new df();
        try {
            if (false) {
                throw (RemoteException) null;
            }
            tka adSize = tka.c();
            dla adManager = Pka.a.c_4.a(context, adSize, AD_UNIT_ID, adapterCreator);
            adManager.a(new yka(1));
            adManager.a(new tia(callback));
            adManager.b(rka.a(context, requestParcel));
        } catch (RemoteException e) {
            c.e.b.b.b.b.j.e("#007 Could not call remote method.", e);
        }
    }

    /** Utility function to check if the ad was loaded less than n hours ago. */
    public boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded 3 h ago gives 10,800,000 ms, below 4 * 3,600,000 = 14,400,000, so the
        // result is true.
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
        // Both start and resume update it, so it follows the activity in front.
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
        // Cleared when any activity is destroyed, not only the current one, until the next start
        // or resume sets it again.
        currentActivity = null;

    }
}
