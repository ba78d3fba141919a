/*
 * Holds keyframes in list mode and builds an e4.b_2 animation when keySize is 0, otherwise e4.k_2.
 */
package animatable;

import java.util.ArrayList;
import java.util.List;

public final class IntegerAnimatableValue extends AnimatableValueBase {
    public final int keySize;

    public IntegerAnimatableValue(int keySize, ArrayList keyframes) {
        super(keyframes);
        this.keySize = keySize;
    }

    // Not supported for keyframe-backed values.
    @Override
    public final v4.k_2 create() {
        throw new AbstractMethodError();
    }

    @Override
    public final e4.a_2 createAnimation() {
        return switch (keySize) {
            case 0 -> new e4.b_2((List) keyframes);
            // Any nonzero keySize, negative ones included, takes this branch.
            default -> new e4.k_2((List) keyframes);
        };
    }
}
