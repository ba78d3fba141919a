/*
 * Holds the animatable parts of a transform (anchor point, position, scale, rotation, skew, skew
 * angle, opacity and start and end opacity) as final fields set once by the constructor. Any part
 * may be null, and the no-argument constructor leaves every one null.
 */
package animatable;

import android.graphics.PointF;

public final class TransformModel implements i4.b_2 {
    /**
     * anchorPoint is a k4.d_2 rather than an AnimatableValue, while position accepts any PointF
     * AnimatableValue, such as a SplitDimensionPathValue.
     */
    public final k4.d_2 anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final ShapeAnimatableValue scale;
    public final FloatAnimatableValue rotation;
    public final ShapeAnimatableValue skew;
    public final FloatAnimatableValue startOpacity;
    public final FloatAnimatableValue endOpacity;
    public final FloatAnimatableValue skewAngle;
    public final FloatAnimatableValue opacity;

    public TransformModel() {
        this(null, null, null, null, null, null, null, null, null);
    }

    public TransformModel(
            k4.d_2 anchorPoint,
            AnimatableValue<PointF, PointF> position,
            ShapeAnimatableValue scale,
            FloatAnimatableValue rotation,
            ShapeAnimatableValue skew,
            FloatAnimatableValue startOpacity,
            FloatAnimatableValue endOpacity,
            FloatAnimatableValue skewAngle,
            FloatAnimatableValue opacity) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
    }

    /**
     * Returns null for any arguments, so callers get no d4.b_2 from a transform.
     */
    @Override
    public final d4.b_2 a(
            b4.c0_2 drawable, b4.h_2 layer, j4.b_2 options) {
        return null;
    }
}
