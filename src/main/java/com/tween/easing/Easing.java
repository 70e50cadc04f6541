/*
 * EasingTest checks thirteen subclasses at time zero, halfway and at duration.
 */
package com.tween.easing;

/**
 * An easing curve: the value at time init of a tween from beginning to beginning + change that
 * lasts duration.
 */
public abstract class Easing {
    public abstract Float ease(float init, float beginning, float change, float duration);
}
