/*
 * Quintic ease-out. init is shifted to t/d - 1, so half time gives beginning + 0.96875 * change.
 */
package easing.quint;

import com.tween.easing.Easing;

public class QuintEaseOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        init = init / duration - 1;
        return change * (init * init * init * init * init + 1) + beginning;
    }
}
