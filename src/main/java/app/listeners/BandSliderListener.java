/*
 * Puts each slider value, cast to short, into the activity's virtualizer strength, then has the
 * activity apply its settings.
 */
package app.listeners;

import com.fenvirel.brisa.MainEqActivity;
import com.seekbar.res.ProgressChangeListener;

public class BandSliderListener implements ProgressChangeListener {

    public final MainEqActivity activity;

    public BandSliderListener(MainEqActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(int level) {
        activity.virtualizer.setStrength((short) level);
        activity.applySettings();

    }
}
