/*
 * Builds a point animation from two separate float values, one for x and one for y.
 * createAnimation makes the animation for each axis and hands both to vc.n_2. isStatic is true
 * only when both axes are static. There is no combined keyframe list, so getKeyframes throws
 * UnsupportedOperationException.
 */
package app.animation.keyframe;

import android.graphics.PointF;

import java.util.List;

public final class SplitDimensionAnimatableValue implements AnimatableValue<PointF, PointF> {

  public final FloatAnimatableValue xDimension;
  public final FloatAnimatableValue yDimension;

  public SplitDimensionAnimatableValue(
      FloatAnimatableValue xDimension, FloatAnimatableValue yDimension) {
    this.xDimension = xDimension;
    this.yDimension = yDimension;
  }

  @Override public com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation<PointF, PointF> createAnimation() {
    // The casts hold because FloatAnimatableValue.createAnimation returns a vc.d_2 for each axis.
    return new vc.n_2(
        (vc.d_2) xDimension.createAnimation(),
        (vc.d_2) yDimension.createAnimation());
  }

  @Override public List<gd.a_2<PointF>> getKeyframes() {
    throw new UnsupportedOperationException("Cannot call getKeyframes on "
        + "AnimatableSplitDimensionPathValue.");
  }

  @Override public boolean isStatic() {
    return xDimension.isStatic() && yDimension.isStatic();
  }
}
