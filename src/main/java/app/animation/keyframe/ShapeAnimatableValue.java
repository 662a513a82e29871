/*
 * Keyframed value typed on ad.d_2; the constructor forwards its list to the base class, and
 * createAnimation wraps the inherited field b in vc.e_2.
 */
package app.animation.keyframe;

import java.util.List;

public final class ShapeAnimatableValue extends com.airbnb.lottie.model.animatable.BaseAnimatableValue {

  public ShapeAnimatableValue(List shapes) {
    super(shapes);
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<ad.d_2, ad.d_2> createAnimation() {
    return new vc.e_2(b);
  }
}
