package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

public final class PointAnimatableValue extends a3.f0_2 {
  public PointAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Each call builds a new vc.k_2 from the inherited field b.
   */
  @Override public vc.a_2<PointF, PointF> createAnimation() {
    return new vc.k_2(b);
  }
}
