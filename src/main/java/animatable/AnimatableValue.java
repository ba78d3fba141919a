/*
 * Contract for values that expose keyframes, report whether they are static, and build animations.
 */
package animatable;

import java.util.List;

public interface AnimatableValue<K, A> {
    com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> createAnimation();

    List<com.airbnb.lottie.value.Keyframe<K>> getKeyframes();

    boolean isStatic();
}
