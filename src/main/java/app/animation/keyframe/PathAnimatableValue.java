/*
 * Keyframed value with no type arguments whose keyframes go to the base class; createAnimation
 * wraps the inherited field b in vc.p_2.
 */
package app.animation.keyframe;

import java.util.List;

public final class PathAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public PathAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation createAnimation() {
    return new vc.p_2(b);
  }
}
