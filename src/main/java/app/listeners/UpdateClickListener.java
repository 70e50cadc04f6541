/*
 * Click handler that tells the activity's AppUpdateManager to complete a downloaded update, which
 * installs it and restarts the app.
 */
package app.listeners;

import android.view.View;

import com.fenvirel.brisa.MainActivity;

public class UpdateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public UpdateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.getAppUpdateManager(activity).completeUpdate();
    }
}
