/*
 * Holds mutable horizontal and vertical scale factors, defaulting to 1 on both axes.
 */
package keyframe;

public final class ScaleXY {
    public float scaleX;
    public float scaleY;

    public ScaleXY() {
        this(1.0f, 1.0f);
    }

    @Override
    public final String toString() {
        // Scales of 2.0 and 1.5 print as 2.0x1.5.
        return this.scaleX + "x" + this.scaleY;
    }

    public ScaleXY(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }
}
