/*
 * PointF-typed keyframed value; the list constructor forwards keyframes to the base class, and
 * createAnimation wraps the inherited field b in vc.k_2.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

public final class PointAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public PointAnimatableValue(List keyframes) {
    super(keyframes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    return new vc.k_2(b);
  }
}
