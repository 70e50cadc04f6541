/*
 * Holds the styleable attribute table for the arc seek bar: ArcSeekBar lists nine attribute ids,
 * and each ArcSeekBar_ constant is an index into that array, running from 0 for enabled to 8 for
 * thumb in the same order.
 */
package app.seekbar.res;

public final class ArcSeekBarAttrs {
    public static final int[] ArcSeekBar;
    public static final int ArcSeekBar_enabled=0;
    public static final int ArcSeekBar_maxProgress=1;
    public static final int ArcSeekBar_progress=2;
    public static final int ArcSeekBar_progressBackgroundColor=3;
    public static final int ArcSeekBar_progressBackgroundWidth=4;
    public static final int ArcSeekBar_progressColor=5;
    public static final int ArcSeekBar_progressWidth=6;
    public static final int ArcSeekBar_roundEdges=7;
    public static final int ArcSeekBar_thumb=8;
    static{
        ArcSeekBar=new int[]{
            2130968837, 2130969063, 2130969120, 2130969121, 2130969122, 2130969125, 2130969126, 2130969144, 2130969269
        };
    }
}
