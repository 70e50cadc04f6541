/*
 * Quintic ease-in-out. Time is scaled so each half spans one unit, and a quarter of the way yields
 * beginning + change/64.
 */
package easing.quint;

import com.tween.easing.Easing;

public class QuintEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration / 2f;

        if (init < 1) { return change / 2f * init * init * init * init * init + beginning; }

        init -= 2;
        return change / 2f * (init * init * init * init * init + 2) + beginning;
    }
}
