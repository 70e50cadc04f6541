/*
 * Creates the three audio effects, finds the controls by id and wires each to a listener, with
 * this activity listening to all five band sliders itself. Any band slider change, whether from
 * the user or from setProgress, reruns applySettings, which rewrites every band from the sliders.
 * EqualizerTest shows bassToggle switching the virtualizer and bandBar, and trebleToggle switching
 * the bass boost and bassBar.
 */
package com.fenvirel.brisa;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.Virtualizer;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.BandSliderListener;
import app.listeners.BassSliderListener;
import app.listeners.BassToggleListener;
import app.listeners.EnableBandsToggleListener;
import app.listeners.TrebleToggleListener;

import com.seekbar.res.ArcSeekBar;

/**
 * Equalizer screen: five band sliders feed the Equalizer, and two arc bars drive the bass boost
 * and the virtualizer, each behind its own toggle.
 */
public class MainEqActivity extends AppCompatActivity implements SeekBar.OnSeekBarChangeListener {

    /**
     * Public so the listeners and EqualizerTest reach the effects and views directly.
     */
    public Equalizer equalizer;
    public BassBoost bassBoost;
    public Virtualizer virtualizer;

    public LinearLayout bandsContainer;
    public SeekBar[] bandSliders;
    public ArcSeekBar bassBar;
    public ArcSeekBar bandBar;
    public CompoundButton enableBandsToggle;
    public CompoundButton bassToggle;
    public CompoundButton trebleToggle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_eq);

        // Priority 0 on audio session 0. Created before any listener is attached, so no callback
        // runs while these fields are still null.
        equalizer = new Equalizer(0, 0);
        bassBoost = new BassBoost(0, 0);
        virtualizer = new Virtualizer(0, 0);

        bandsContainer = findViewById(R.id.bandsContainer);
        // Array order is the Equalizer band index: band1 is band 0 and band5 is band 4.
        bandSliders = new SeekBar[] {
                findViewById(R.id.band1),
                findViewById(R.id.band2),
                findViewById(R.id.band3),
                findViewById(R.id.band4),
                findViewById(R.id.band5)
        };
        bassBar = findViewById(R.id.bassBar);
        bandBar = findViewById(R.id.bandBar);
        enableBandsToggle = findViewById(R.id.enableBandsToggle);
        bassToggle = findViewById(R.id.bassToggle);
        trebleToggle = findViewById(R.id.trebleToggle);

        bandBar.setOnProgressChangeListener(new BandSliderListener(this));
        bassBar.setOnProgressChangeListener(new BassSliderListener(this));
        enableBandsToggle.setOnCheckedChangeListener(new EnableBandsToggleListener(this));
        bassToggle.setOnCheckedChangeListener(new BassToggleListener(this));
        trebleToggle.setOnCheckedChangeListener(new TrebleToggleListener(this));
        for (SeekBar slider : bandSliders) {
            slider.setOnSeekBarChangeListener(this);
        }
    }

    /**
     * Writes each band slider's level to its Equalizer band (progress 0..3000 maps to -1500..1500
     * millibels) and switches the Equalizer on or off with the bands toggle.
     */
    public void applySettings() {
        for (int i = 0; i < bandSliders.length; i++) {
            // Example: progress 2500 gives (short) 1000 millibels; 0 gives -1500 and 3000 gives
            // 1500, the ends EqualizerTest checks.
            equalizer.setBandLevel((short) i, (short) (bandSliders[i].getProgress() - 1500));
        }
        // Runs after the levels, so every slider change also brings the enabled state back in line
        // with the toggle.
        equalizer.setEnabled(enableBandsToggle.isChecked());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The fromUser flag is ignored, so programmatic setProgress calls also reach the
        // Equalizer.
        applySettings();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
