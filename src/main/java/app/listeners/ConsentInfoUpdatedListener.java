/*
 * Listens for in-app update install states. When the update has finished downloading, it asks the
 * activity to show its install snackbar; every other state is ignored.
 */
package app.listeners;

import com.fenvirel.brisa.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

public class ConsentInfoUpdatedListener implements InstallStateUpdatedListener {

    /**
     * Held only so the activity can be passed to MainActivity's static helper.
     */
    public final MainActivity activity;

    public ConsentInfoUpdatedListener(MainActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onStateUpdate(InstallState state) {
        // Status 11: the update has been downloaded, so offer to install it.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            MainActivity.showInstallSnackbar(activity);
        }
    }
}
