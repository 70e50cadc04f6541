/*
 * Cubic ease-in-out. With duration 1 and change 10, a quarter of the way gives 10/2 * 0.5^3 =
 * 0.625 past beginning.
 */
package easing.cubic;

import com.tween.easing.Easing;

public class CubicEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init /= duration / 2f;
        if (init < 1) return change / 2f * init * init * init + beginning;
        init -= 2;
        return change / 2f * (init * init * init + 2) + beginning;
    }
}
