package app.animation.keyframe;

import java.util.List;

public final class ColorAnimatableValue extends a3.f0_2 {
  public ColorAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new vc.b_2, so two callers never get the same one.
   */
  @Override public vc.a_2<Integer, Integer> createAnimation() {
    return new vc.b_2(b);
  }
}
