/*
 * Combines two float values, one per axis, into a single PointF animation by handing each axis's
 * e4.d_2 to e4.l_2. The pair counts as static only when both axes are, and it has no combined
 * keyframe list, so getKeyframes throws.
 */
package animatable;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionPathValue implements AnimatableValue<PointF, PointF> {

    public final FloatAnimatableValue x;
    public final FloatAnimatableValue y;

    public SplitDimensionPathValue(FloatAnimatableValue x, FloatAnimatableValue y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean isStatic() {
        return x.isStatic() && y.isStatic();
    }

    @Override
    public final e4.a_2<PointF, PointF> createAnimation() {
        // These casts hold because FloatAnimatableValue.createAnimation always returns an e4.d_2.
        return new e4.l_2((e4.d_2) x.createAnimation(),
                (e4.d_2) y.createAnimation());
    }

    @Override
    public final List<o4.a_2<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on " +
                "AnimatableSplitDimensionPathValue.");
    }
}
