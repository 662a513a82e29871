package app.animation.keyframe;

import java.util.List;

public final class ShapeAnimatableValue extends a3.f0_2 {

  public ShapeAnimatableValue(List shapes) {
    super(shapes);
  }

  /**
   * Each call builds a new vc.e_2 from the inherited field b.
   */
  @Override public vc.a_2<ad.d_2, ad.d_2> createAnimation() {
    return new vc.e_2(b);
  }
}
