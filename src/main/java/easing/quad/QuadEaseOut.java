/*
 * Quadratic ease-out with t = init/duration; at half time the result is beginning + 0.75 * change.
 */
package easing.quad;

import com.tween.easing.Easing;

public class QuadEaseOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration;
        return -change * init * (init - 2f) + beginning;
    }
}
