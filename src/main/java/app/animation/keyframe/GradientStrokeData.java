/*
 * Groups two color values and two float values for a gradient stroke in final fields. The
 * constructor stores all four as given, with no null checks.
 */
package app.animation.keyframe;

public final class GradientStrokeData {
  public final ColorAnimatableValue startColor;
  public final ColorAnimatableValue endColor;
  public final FloatAnimatableValue  startWidth;
  public final FloatAnimatableValue endWidth;

  public GradientStrokeData(ColorAnimatableValue startColor, ColorAnimatableValue endColor, FloatAnimatableValue startWidth, FloatAnimatableValue endWidth) {
    this.startColor = startColor;
    this.endColor = endColor;
    this.startWidth = startWidth;
    this.endWidth = endWidth;
  }
}
