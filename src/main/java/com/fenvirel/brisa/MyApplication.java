package com.fenvirel.brisa;

import android.app.Application;

import app.listeners.AdInitListener;
import c.e.b.b.e.a.ama;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process before any activity, so these objects are
        // created once.
        AdInitListener adInitListener=new AdInitListener(this);
        ama.c().a(this,null,adInitListener);
        AppOpenManager appOpenManager=new AppOpenManager(this);
    }
}
