/*
 * Holds keyframes in list mode and builds an e4.f_2 animation when keySize is 0, otherwise e4.j_2.
 */
package animatable;

import java.util.List;

public final class ShapeAnimatableValue extends AnimatableValueBase {
    public final int keySize;

    /**
     * Unlike the sibling classes, this constructor takes any List, not only an ArrayList.
     */
    public ShapeAnimatableValue(int keySize, List keyFrames) {
        super(keyFrames);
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
            case 0 -> new e4.f_2((List) keyframes);
            default -> new e4.j_2((List) keyframes);
        };
    }

}
