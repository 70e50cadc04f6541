// Stand-in for Play Core's AppUpdateManager: the app store's update service, with no update unless a test makes one available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {

    private static boolean updateAvailable;

    private final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    AppUpdateManager() {
    }

    /**
     * This method is not in Play Core. The static flag is shared by every manager and across tests
     * until it is reset.
     */
    public static void setUpdateAvailable(boolean available) {
        updateAvailable = available;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE
                : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        if (updateType == AppUpdateType.FLEXIBLE) {
            // Flexible updates reach DOWNLOADED on the next looper turn, skipping the pending and
            // downloading states that Play reports.
            new Handler(Looper.getMainLooper()).post(() -> {
                for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
                    listener.onStateUpdate(new InstallState(InstallStatus.DOWNLOADED));
                }
            });
        }
        return true;
    }

    public void completeUpdate() {
        updateAvailable = false;
    }
}
