/*
 * Circular ease-in-out. Time is scaled so each half spans one unit; the first half eases in, and
 * the second, shifted by -2, eases out.
 */
package easing.circ;

import com.tween.easing.Easing;

public class CircEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration / 2f;
        if (init < 1) return -change / 2f * ((float) Math.sqrt(1 - init * init) - 1) + beginning;
        init -= 2;
        return change / 2f * ((float) Math.sqrt(1 - init * init) + 1) + beginning;
    }
}
