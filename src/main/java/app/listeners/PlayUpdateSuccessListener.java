package app.listeners;

import android.content.IntentSender;

import com.fenvirel.brisa.MainActivity;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;

/**
 * Starts a flexible in-app update when Play reports one that is available and allowed; otherwise
 * it does nothing.
 */
public class PlayUpdateSuccessListener implements OnSuccessListener<AppUpdateInfo> {

    public final MainActivity activity;

    public PlayUpdateSuccessListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onSuccess(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                // Request the update.
                try {
                    // The outcome is delivered to the activity's onActivityResult with request
                    // code 100.
                    MainActivity.getAppUpdateManager(activity).startUpdateFlowForResult(
                            // The info delivered to this listener.
                            appUpdateInfo,
                            AppUpdateType.FLEXIBLE,
                            // The current activity making the update request.
                            activity,
                            // Include a request code to later monitor this update request.
                            MainActivity.REQUEST_CODE);
                } catch (IntentSender.SendIntentException e) {
                    // A failed intent send is only printed, and the update is not requested again
                    // here.
                    e.printStackTrace();
                }
            }
        }
    }
}
