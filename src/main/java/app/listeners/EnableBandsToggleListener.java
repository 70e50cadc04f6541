/*
 * Turns the equalizer band container and the five band sliders on or off together, following the
 * bands toggle, and applies the settings in either case.
 */
package app.listeners;

import android.widget.CompoundButton;

import com.fenvirel.brisa.MainEqActivity;

public class EnableBandsToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final MainEqActivity activity;

    public EnableBandsToggleListener(MainEqActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //this section determines what to do on the activity depending on the toggle
        //or check box states.
        if (activity.enableBandsToggle.isChecked()) {
            activity.bandsContainer.setEnabled(true);
            // applySettings is called after the container changes but before any slider does.
            activity.applySettings();
            // Indices 0 to 4 require bandSliders to hold at least five entries; a shorter array
            // throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i <= 4; i++) activity.bandSliders[i].setEnabled(true);
        } else {
            activity.bandsContainer.setEnabled(false);
            activity.applySettings();
            for (int i = 0; i <= 4; i++) {
                activity.bandSliders[i].setEnabled(false);
            }
        }
        if (!activity.enableBandsToggle.isChecked() && !activity.trebleToggle.isChecked()) {
            activity.bassToggle.isChecked();
        }
    }
}
