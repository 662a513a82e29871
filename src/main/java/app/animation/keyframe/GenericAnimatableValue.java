package app.animation.keyframe;

import java.util.List;

public final class GenericAnimatableValue extends a3.f0_2 {
  public GenericAnimatableValue(List keyframes) {
    super(keyframes);
  }

  /**
   * Raw return type, so callers get no compile-time check of the value types.
   */
  @Override public vc.a_2 createAnimation() {
    return new vc.m_2(b);
  }
}
