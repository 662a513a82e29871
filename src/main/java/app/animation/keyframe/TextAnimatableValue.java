/*
 * Keyframed value typed on gd.d_2 whose createAnimation wraps the inherited field b in vc.l_2.
 * TransformModel uses this type for its anchor field.
 */
package app.animation.keyframe;

import java.util.List;

public final class TextAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public TextAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<gd.d_2, gd.d_2> createAnimation() {
    return new vc.l_2(b);
  }
}
