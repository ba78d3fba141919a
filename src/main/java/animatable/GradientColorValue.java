/*
 * Holds gradient keyframes in list mode and turns them into an animation chosen by keySize. The
 * one-argument constructor also rewrites the list in place so that, in each keyframe, startValue
 * and endValue carry arrays of equal length built from both arrays' combined distinct entries.
 */
package animatable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GradientColorValue extends AnimatableValueBase {
    /**
     * Chooses the animation in createAnimation; the list-only constructor fixes it at 0.
     */
    public final int keySize;

    public GradientColorValue(int keySize, ArrayList keyframes) {
        super(keyframes);
        this.keySize = keySize;
    }


    public GradientColorValue(ArrayList keyframes) {
        super(keyframes);
        this.keySize = 0;
        // Where start and end value of a keyframe have a different number of positions,
        // give both one merged, sorted and de-duplicated set of positions.
        for (int i = 0; i < keyframes.size(); i++) {
            o4.a_2 kf = (o4.a_2) keyframes.get(i);
            i4.c_2 startValue = (i4.c_2) kf.b;
            i4.c_2 endValue = (i4.c_2) kf.c;
            // Keyframes missing either value, or whose arrays already match in length, go back
            // unchanged.
            if (startValue != null && endValue != null) {
                if (startValue.a.length != endValue.a.length) {
                    float[] startValues = new float[startValue.a.length + endValue.a.length];
                    System.arraycopy(startValue.a, 0, startValues, 0, startValue.a.length);
                    System.arraycopy(endValue.a, 0, startValues, startValue.a.length, endValue.a.length);
                    Arrays.sort(startValues);

                    // NaN equals nothing, so the first sorted entry is always kept and NaN entries
                    // are never merged as duplicates.
                    float lastPosition = Float.NaN;
                    int newLength = 0;
                    // Compacts in place, e.g. [0, 0.5, 1] and [0, 1] sort to [0, 0, 0.5, 1, 1] and
                    // leave [0, 0.5, 1] with newLength 3.
                    for (int j = 0; j < startValues.length; j++) {
                        float p = startValues[j];
                        if (p != lastPosition) {
                            startValues[newLength] = startValues[j];
                            newLength++;
                            lastPosition = startValues[j];
                        }
                    }

                    // Drops the stale tail left after compaction.
                    startValues = Arrays.copyOfRange(startValues, 0, newLength);

                    i4.c_2 newStartValue = startValue.a(startValues);
                    i4.c_2 newEndValue = endValue.a(startValues);
                    kf = new o4.a_2<>(newStartValue, newEndValue);
                }
            }
            keyframes.set(i, kf);
        }
    }

    // Not supported for keyframe-backed values.
    @Override
    public final v4.k_2 create() {
        throw new AbstractMethodError();
    }

    @Override
    public final e4.a_2 createAnimation() {
        return switch (keySize) {
            case 0 -> new e4.e_2(0, (List) keyframes);
            case 1 -> new e4.e_2(1, (List) keyframes);
            default -> new e4.n_2((List) keyframes);
        };

    }
}
