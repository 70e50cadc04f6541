/*
 * Exponential ease-in-out. Both exact ends are returned directly because the power curve alone
 * stops just short of them.
 */
package easing.expo;

import com.tween.easing.Easing;

public class ExpoEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        if (init == 0f) {
            return beginning;
        }

        if (init == duration) {
            return beginning + change;
        }

        // The halves are scaled to 0..1 and 1..2 and meet at beginning + change/2 when init is 1.
        init /= duration / 2f;
        if (init < 1) {
            return change / 2f * (float) Math.pow(2, 10 * (init - 1)) + beginning;
        }

        return change / 2f * (-(float) Math.pow(2, -10 * (init - 1)) + 2) + beginning;
    }
}
