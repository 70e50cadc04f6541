/*
 * Circular ease-in from beginning to beginning + change; at half the duration about 13% of change
 * has been covered.
 */
package easing.circ;

import com.tween.easing.Easing;

public class CircEaseIn extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration;
        return -change * ((float) Math.sqrt(1 - init * init) - 1f) + beginning;
    }
}
