package app.animation.keyframe;

import java.util.List;

public final class PathAnimatableValue extends a3.f0_2 {
  public PathAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Raw vc.a_2 return, so the value types are unchecked at compile time.
   */
  @Override public vc.a_2 createAnimation() {
    return new vc.p_2(b);
  }
}
