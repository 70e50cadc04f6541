/*
 * Cubic ease-out. init becomes t/d - 1, so at half time the result is beginning + 0.875 * change.
 */
package easing.cubic;

import com.tween.easing.Easing;

public class CubicEaseOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init = init / duration - 1;
        return change * (init * init * init + 1) + beginning;
    }
}
