/*
 * Holds the resource id of the thumb drawable as a compile-time constant.
 */
package app.seekbar.res;

public final class DrawableRes {
    public static final int thumb = 2131231105;
}
