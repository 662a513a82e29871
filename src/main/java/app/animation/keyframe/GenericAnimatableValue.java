/*
 * Keyframed value with no type arguments; the list constructor forwards keyframes to the base
 * class, and createAnimation wraps the inherited field b in vc.m_2.
 */
package app.animation.keyframe;

import java.util.List;

public final class GenericAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public GenericAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
    return new vc.m_2(b);
  }
}
