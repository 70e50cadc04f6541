/*
 * Checks thirteen easing curves against their start, end and halfway values, with a small
 * tolerance for float error.
 */
package com.fenvirel.brisa;

import static org.junit.Assert.assertEquals;

import com.tween.easing.Easing;

import easing.circ.CircEaseIn;
import easing.circ.CircEaseInOut;
import easing.cubic.CubicEaseInOut;
import easing.cubic.CubicEaseOut;
import easing.expo.ExpoEaseInOut;
import easing.expo.ExpoEaseOut;
import easing.quad.QuadEaseInOut;
import easing.quad.QuadEaseOut;
import easing.quint.QuintEaseInOut;
import easing.quint.QuintEaseOut;
import easing.sine.SineEaseIn;
import easing.sine.SineEaseInOut;
import easing.sine.SineEaseOut;

import org.junit.Test;

public class EasingTest {

    @Test
    public void eachCurveRunsFromBeginningToBeginningPlusChangeThroughItsMidpoint() {
        // Curves and midway entries pair by index, so both arrays must keep the same order and
        // length.
        Easing[] curves = {new CircEaseIn(), new CircEaseInOut(), new CubicEaseInOut(), new CubicEaseOut(),
                new ExpoEaseInOut(), new ExpoEaseOut(), new QuadEaseInOut(), new QuadEaseOut(),
                new QuintEaseInOut(), new QuintEaseOut(), new SineEaseIn(), new SineEaseInOut(), new SineEaseOut()};
        // The share of the change reached halfway through, curve by curve.
        double[] midway = {1 - Math.sqrt(0.75), 0.5, 0.5, 0.875,
                0.5, 1 - 1 / 32.0, 0.5, 0.75,
                0.5, 1 - 1 / 32.0, 1 - Math.sqrt(0.5), 0.5, Math.sqrt(0.5)};
        // Time 2 of 4 is halfway; for QuadEaseOut, 0.75 of the change gives 10 + 20 * 0.75 = 25.
        float beginning = 10, change = 20, duration = 4;
        for (int i = 0; i < curves.length; i++) {
            // The class name labels each failure.
            String name = curves[i].getClass().getSimpleName();
            // The returned Float is unboxed here, so a curve returning null fails with an
            // exception rather than an assertion message.
            assertEquals(name, beginning, curves[i].ease(0, beginning, change, duration), 1e-4);
            assertEquals(name, beginning + change * midway[i], curves[i].ease(2, beginning, change, duration), 1e-4);
            assertEquals(name, beginning + change, curves[i].ease(duration, beginning, change, duration), 1e-4);
        }
    }
}
