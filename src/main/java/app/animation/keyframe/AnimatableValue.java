/*
 * Contract for keyframed values that build an animation, expose their keyframes and report whether
 * they are static.
 */
package app.animation.keyframe;

import java.util.List;

public interface AnimatableValue<K, A> {
  com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<K, A> createAnimation();
  List<gd.a_2<K>> getKeyframes();
  boolean isStatic();
}
