/*
 * Exponential ease-out. At init 0 the result is exactly beginning; init == duration is handled
 * separately because 1 - 2^-10 falls just short of 1.
 */
package easing.expo;

import com.tween.easing.Easing;

public class ExpoEaseOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        if (init == duration) {
            return beginning + change;
        } else {
            return change * (-(float) Math.pow(2, -10 * init / duration) + 1) + beginning;
        }
    }
}
