/*
 * Sine ease-in computed as change * (1 - cos(t/d * pi/2)) + beginning; half time gives about 29%
 * of change.
 */
package easing.sine;

import com.tween.easing.Easing;

public class SineEaseIn extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        return -change * (float) Math.cos(init / duration * (Math.PI / 2)) + change + beginning;
    }
}
