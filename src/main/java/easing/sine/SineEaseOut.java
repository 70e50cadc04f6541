/*
 * Sine ease-out. At half time sin(pi/4) is about 0.707, so about 71% of change has been covered.
 */
package easing.sine;

import com.tween.easing.Easing;

public class SineEaseOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        return change * (float) Math.sin(init / duration * (Math.PI / 2)) + beginning;
    }
}
