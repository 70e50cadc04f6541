/*
 * Dispatches process lifecycle events to AppOpenManager: only ON_START events that are not
 * catch-all dispatches call its onStart, and every other event is ignored.
 */
package com.fenvirel.brisa;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter{
    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        // Without a logger no duplicate check is made, and every ON_START call goes through.
        boolean hasLogger = logger != null;
        // AppOpenManager observes no catch-all event, so catch-all dispatches do nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // Skip the call when onStart was already dispatched.
            if (hasLogger && !logger.approveCall("onStart", 1)) {
                return;
            }
            appOpenManager.onStart();
            return;
        }
    }
}
