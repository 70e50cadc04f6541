/*
 * Reacts to the bass toggle by turning the virtualizer effect and its bandBar slider on or off
 * together. It recolours the slider to show the state and applies the activity's settings in both
 * branches.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.fenvirel.brisa.MainEqActivity;
import com.fenvirel.brisa.R;

public class BassToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainEqActivity activity;

    public BassToggleListener(MainEqActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This toggle drives virtualizer and bandBar and reads its own state through bassToggle.
        if (activity.bassToggle.isChecked()) {
            activity.virtualizer.setEnabled(true);
            activity.bandBar.setEnabled(true);
            // colorAccent marks the slider as active, and the else branch switches to
            // colorAccentBar for the disabled look.
            activity.bandBar.setProgressColor(ContextCompat.getColor(activity.getBaseContext(), R.color.colorAccent));
            // applySettings runs last in each branch, after both the effect and the slider have
            // been updated.
            activity.applySettings();
        } else {
            activity.virtualizer.setEnabled(false);
            activity.bandBar.setEnabled(false);
            activity.bandBar.setProgressColor(ContextCompat.getColor(activity.getBaseContext(), R.color.colorAccentBar));
            activity.applySettings();
        }
        if (!activity.enableBandsToggle.isChecked() && !activity.trebleToggle.isChecked()) {
            activity.bassToggle.isChecked();
        }
    }
}
