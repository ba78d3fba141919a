package animatable;

import java.util.List;

public interface AnimatableValue<K, A> {
    /**
     * The base implementations build a new animation object on each call.
     */
    e4.a_2<K, A> createAnimation();

    /**
     * May throw instead of returning, as SplitDimensionPathValue does.
     */
    List<o4.a_2<K>> getKeyframes();

    boolean isStatic();
}
