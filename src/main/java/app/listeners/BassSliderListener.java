/*
 * Sets the activity's bass boost strength from the slider value, cast to short. It logs the
 * requested value and the strength that results, then applies the settings.
 */
package app.listeners;

import android.util.Log;

import com.fenvirel.brisa.MainEqActivity;
import com.seekbar.res.ProgressChangeListener;

public class BassSliderListener implements ProgressChangeListener {

    public final MainEqActivity activity;

    public BassSliderListener(MainEqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(int progress) {

        Log.d("WOW", "level bass slider*************************** " + (short) progress);
        activity.bassBoost.setStrength((short) progress);

        // The platform's rounded strength read back here can differ from the value just set.
        Log.d("WOW", "set progress actual bass level *************************** " + activity.bassBoost.getRoundedStrength());
        activity.applySettings();
    }
}
