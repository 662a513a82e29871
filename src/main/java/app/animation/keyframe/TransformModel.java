/*
 * Groups the animatable values of a transform, plus a he.n_2 value, in final fields that the
 * constructor sets once. Position accepts any AnimatableValue of PointF, so a
 * SplitDimensionAnimatableValue fits there as well as a single value. Opacity is typed as an
 * OpacityAnimatableValue, while the start opacity and the other scalar parts are
 * FloatAnimatableValue.
 */
package app.animation.keyframe;

import android.graphics.PointF;

public final class TransformModel implements ad.c_2 {
  public final he.n_2 name;
  public final AnimatableValue<PointF, PointF> position;
  public final TextAnimatableValue anchor;
  public final FloatAnimatableValue  rotation;
  public final OpacityAnimatableValue opacity;
  public final FloatAnimatableValue    scale;
  public final FloatAnimatableValue   skew;
  public final FloatAnimatableValue    skewAngle;
  public final FloatAnimatableValue startOpacity;

  public TransformModel() {
    // With this constructor, all nine fields are null, so code that reads a default-built model
    // must handle null for every field.
    this(null, null, null, null, null, null, null, null, null);
  }

  public TransformModel(he.n_2 name, AnimatableValue<PointF, PointF> position,
      TextAnimatableValue anchor, FloatAnimatableValue rotation,
      OpacityAnimatableValue opacity,
      FloatAnimatableValue scale, FloatAnimatableValue skew,
      FloatAnimatableValue skewAngle,
      FloatAnimatableValue startOpacity) {
    this.name = name;
    this.position = position;
    this.anchor = anchor;
    this.rotation = rotation;
    this.opacity = opacity;
    this.scale = scale;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.startOpacity = startOpacity;
  }

  @Override
  public uc.c_2 a(sc.g0_2 stateAdapter,
      bd.b_2 adClickHandler) {
    return null;
  }
}
