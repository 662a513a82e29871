package app.animation.keyframe;

import java.util.List;

public final class FloatAnimatableValue extends a3.f0_2 {
  public FloatAnimatableValue(List keyframes) {
    super(keyframes);
  }

  public FloatAnimatableValue() {
    super(0);
    // This constructor always fails.
    throw null;
  }

  /**
   * Returns vc.d_2, which SplitDimensionAnimatableValue casts to; keep the two types matching.
   */
  @Override public vc.a_2<Float, Float> createAnimation() {
    return new vc.d_2(b);
  }
}
