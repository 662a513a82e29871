package app.animation.keyframe;

import java.util.List;

public final class OpacityAnimatableValue extends a3.f0_2 {
  public OpacityAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Integer in and out like ColorAnimatableValue, but each call builds a new vc.f_2.
   */
  @Override public vc.a_2<Integer, Integer> createAnimation() {
    return new vc.f_2(b);
  }
}
