package app.animation.keyframe;

import java.util.List;

public final class TextAnimatableValue extends a3.f0_2 {
  public TextAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new vc.l_2 from the inherited field b.
   */
  @Override public vc.a_2<gd.d_2, gd.d_2> createAnimation() {
    return new vc.l_2(b);
  }
}
