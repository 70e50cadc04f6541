/*
 * Quadratic ease-in-out. At a quarter of the duration the scaled time is 0.5, which gives
 * beginning + change/8.
 */
package easing.quad;

import com.tween.easing.Easing;

public class QuadEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration / 2f;
        if (init < 1f) {
            return change / 2f * init * init + beginning;
        }
        init--;
        return -change / 2f * (init * (init - 2f) - 1f) + beginning;
    }
}
