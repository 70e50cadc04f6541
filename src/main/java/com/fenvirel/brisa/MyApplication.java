/*
 * Application-wide startup: initializes the Mobile Ads SDK, then creates the app-open ad manager
 * once per process.
 */
package com.fenvirel.brisa;

import android.app.Application;

import app.listeners.AdInitListener;
import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this,new AdInitListener(this));
        new AppOpenManager(this);
    }
}
