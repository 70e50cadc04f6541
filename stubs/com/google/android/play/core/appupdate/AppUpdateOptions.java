// Stand-in for Play Core's AppUpdateOptions: the options for an update type; carries no data.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
