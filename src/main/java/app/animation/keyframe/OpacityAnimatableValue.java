/*
 * Integer-typed keyframed value whose createAnimation wraps the inherited field b in vc.f_2.
 * TransformModel requires this type for its opacity field.
 */
package app.animation.keyframe;

import java.util.List;

public final class OpacityAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public OpacityAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new vc.f_2(b);
  }
}
