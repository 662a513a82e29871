/*
 * Holds the secondary ripple theme, which defaults to the shared BonesContentColorProvider
 * instance.
 */
package app.bones2

import x1.RippleTheme

data class ButtonRipple(
  val Secondary: RippleTheme = BonesContentColorProvider.instance,
)
