/*
 * Holds float keyframes in list mode and turns them into an e4.d_2 animation;
 * SplitDimensionPathValue relies on that exact type when it casts.
 */
package animatable;

import java.util.ArrayList;
import java.util.List;

public final class FloatAnimatableValue extends AnimatableValueBase {
    public FloatAnimatableValue(ArrayList keyframes) {
        super(keyframes);
    }

    // Not supported for keyframe-backed values.
    @Override
    public final v4.k_2 create() {
        throw new AbstractMethodError();
    }

    @Override
    public final e4.a_2<Float, Float> createAnimation() {
        return new e4.d_2((List) keyframes);
    }
}
