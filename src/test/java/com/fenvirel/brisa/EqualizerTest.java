/*
 * Launches MainEqActivity and drives its toggles, sliders and arc bars. It checks the audio
 * effects, the enabled states and the arc bars' progress colours, read from their private paint.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.seekbar.res.ArcSeekBar;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class EqualizerTest extends AppTestBase {

    /** Touches the bar at (x, y) as fractions of its size; true if the bar took the touch. */
    private static boolean touch(ArcSeekBar bar, float x, float y) {
        // A single ACTION_DOWN at fractions of the bar's size; dispatchTouchEvent returns what
        // onTouchEvent returned.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN,
                x * bar.getWidth(), y * bar.getHeight(), 0);
        return bar.dispatchTouchEvent(event);
    }

    private static int progressColor(ArcSeekBar bar) {
        // Reads the private paint by field name, so renaming it in ArcSeekBar breaks these tests.
        return ReflectionHelpers.<Paint>getField(bar, "progressPaint").getColor();
    }

    @Test
    public void togglesSlidersAndArcBarsDriveTheEffects() {
        MainEqActivity activity = launch(MainEqActivity.class);
        // The colour an enabled arc bar's progress takes.
        int on = ContextCompat.getColor(activity, R.color.colorAccent);

        activity.enableBandsToggle.setChecked(true);
        assertTrue(activity.bandsContainer.isEnabled());
        for (SeekBar slider : activity.bandSliders) {
            assertTrue(slider.isEnabled());
        }
        // setProgress alone triggers applySettings: 2500 - 1500 = 1000 millibels on band 2.
        activity.bandSliders[2].setProgress(2500);
        assertEquals(1000, activity.equalizer.getBandLevel((short) 2));
        assertTrue(activity.equalizer.getEnabled());

        activity.bassToggle.setChecked(true);
        assertTrue(activity.virtualizer.getEnabled());
        assertEquals(on, progressColor(activity.bandBar));
        // A centred point a tenth of the way down lies above the arc centre, so the bar takes it
        // near the top; the strength the listener then sets is checked as 500.
        assertTrue(touch(activity.bandBar, 0.5f, 0.1f));
        assertEquals(500, activity.virtualizer.getRoundedStrength());

        activity.trebleToggle.setChecked(true);
        assertTrue(activity.bassBoost.getEnabled());
        assertEquals(on, progressColor(activity.bassBar));
        assertTrue(touch(activity.bassBar, 0.5f, 0.1f));
        assertEquals(500, activity.bassBoost.getRoundedStrength());
    }

    @Test
    public void togglesOffDisableTheirControlsAndSliderEndsGiveTheLevelRange() {
        MainEqActivity activity = launch(MainEqActivity.class);
        int off = ContextCompat.getColor(activity, R.color.colorAccentBar);
        activity.enableBandsToggle.setChecked(true);
        activity.bassToggle.setChecked(true);
        activity.trebleToggle.setChecked(true);
        // The slider ends give the level range: 0 maps to -1500 and 3000 to 1500.
        activity.bandSliders[0].setProgress(0);
        activity.bandSliders[4].setProgress(3000);
        assertEquals(-1500, activity.equalizer.getBandLevel((short) 0));
        assertEquals(1500, activity.equalizer.getBandLevel((short) 4));

        // Turning the bands off disables the container, every slider and the Equalizer.
        activity.enableBandsToggle.setChecked(false);
        assertFalse(activity.bandsContainer.isEnabled());
        for (SeekBar slider : activity.bandSliders) {
            assertFalse(slider.isEnabled());
        }
        assertFalse(activity.equalizer.getEnabled());

        // Each arc bar's toggle also disables that bar and switches its progress to the off
        // colour.
        activity.bassToggle.setChecked(false);
        assertFalse(activity.virtualizer.getEnabled());
        assertFalse(activity.bandBar.isEnabled());
        assertEquals(off, progressColor(activity.bandBar));

        activity.trebleToggle.setChecked(false);
        assertFalse(activity.bassBoost.getEnabled());
        assertFalse(activity.bassBar.isEnabled());
        assertEquals(off, progressColor(activity.bassBar));
    }

    @Test
    public void arcBarTakesItsLayoutAttributesAndMapsTouchesAlongTheArc() {
        MainEqActivity activity = launch(MainEqActivity.class);
        ArcSeekBar bar = activity.bassBar;
        List<Integer> reported = new ArrayList<>();
        // Replaces the activity's listener, so only the reports collected here are counted.
        bar.setOnProgressChangeListener(reported::add);
        // The bass bar starts disabled and in the off colour, so this first touch is refused.
        assertFalse(touch(bar, 0.5f, 0.1f));
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccentBar), progressColor(bar));

        bar.setEnabled(true);
        // The left and right edges at three quarters height map near 0 and near the maximum; the
        // bottom edge lies below the centre and is refused.
        assertTrue(touch(bar, 0f, 0.75f));
        assertTrue(touch(bar, 1f, 0.75f));
        assertFalse(touch(bar, 0.5f, 1f));

        // Only the two accepted touches reported progress.
        assertEquals(2, reported.size());
        assertTrue(reported.get(0) < 50);
        assertTrue(reported.get(1) > 950);
    }
}
