/*
 * Integer-typed keyframed value; the list constructor hands keyframes to the base class, and
 * createAnimation passes the inherited field b to vc.b_2.
 */
package app.animation.keyframe;

import java.util.List;

public final class ColorAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public ColorAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Integer, Integer> createAnimation() {
    return new vc.b_2(b);
  }
}
