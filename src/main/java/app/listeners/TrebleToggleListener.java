/*
 * Reacts to the treble toggle by turning the bass boost effect and its bassBar slider on or off
 * together. It recolours the slider for the new state and applies the activity's settings in both
 * branches.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.fenvirel.brisa.MainEqActivity;
import com.fenvirel.brisa.R;

public class TrebleToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainEqActivity activity;

    public TrebleToggleListener(MainEqActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This toggle drives bassBoost and bassBar and reads its own state through trebleToggle.
        if (activity.trebleToggle.isChecked()) {
            activity.bassBoost.setEnabled(true);
            activity.bassBar.setEnabled(true);
            // colorAccent marks the slider as active, and the else branch switches to
            // colorAccentBar for the disabled look.
            activity.bassBar.setProgressColor(ContextCompat.getColor(activity.getBaseContext(), R.color.colorAccent));
            // applySettings runs last in each branch, after both the effect and the slider have
            // been updated.
            activity.applySettings();
        } else {
            activity.bassBoost.setEnabled(false);
            activity.bassBar.setEnabled(false);
            activity.bassBar.setProgressColor(ContextCompat.getColor(activity.getBaseContext(), R.color.colorAccentBar));
            activity.applySettings();
        }
        if (!activity.enableBandsToggle.isChecked() && !activity.trebleToggle.isChecked()) {
            activity.bassToggle.isChecked();
        }
    }
}
