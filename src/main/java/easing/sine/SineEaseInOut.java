/*
 * Sine ease-in-out that follows half a cosine wave; at half time the result is beginning +
 * change/2.
 */
package easing.sine;

import com.tween.easing.Easing;

public class SineEaseInOut extends Easing {

    @Override
    public Float ease(float init, float beginning, float change, float duration) {
        return -change / 2f * ((float) Math.cos(Math.PI * init / duration) - 1f) + beginning;
    }
}
