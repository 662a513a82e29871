/*
 * Holds one static local of RippleStyle, whose default wraps a ButtonRipple built with its default
 * values.
 */
package app.bones2

import y1.StaticProvidableCompositionLocal

public object RippleLocal {
  public val LocalRipple: StaticProvidableCompositionLocal<RippleStyle> =
    StaticProvidableCompositionLocal { RippleStyle(ButtonRipple()) }
}
