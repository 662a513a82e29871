/*
 * Float-typed keyframed value; the list constructor hands keyframes to the base class, and
 * createAnimation passes the inherited field b to vc.d_2.
 */
package app.animation.keyframe;

import java.util.List;

public final class FloatAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {
  public FloatAnimatableValue(List keyframes) {
    super(keyframes);
  }

  public FloatAnimatableValue() {
    super(0);
    // This constructor always fails.
    throw null;
  }

  /**
   * SplitDimensionAnimatableValue casts this result to vc.d_2, so the concrete type returned here
   * must stay vc.d_2.
   */
  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<Float, Float> createAnimation() {
    return new vc.d_2(b);
  }
}
