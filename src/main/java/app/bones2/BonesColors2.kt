/*
 * Gathers every color group of the theme into one data class. The secondary constructor fills the
 * three shared groups itself, so callers pass only the themed groups. Equality, hashing and copy
 * come from the data class. toString is written by hand so the output carries the name BonesColors
 * rather than BonesColors2.
 */
package app.bones2

import boost.BoostColors
import androidx.compose.ui.graphics.Color

/**
 * The secondary constructor passes its arguments by position. Adding or reordering primary
 * parameters therefore needs a matching change there, and in toString, which lists each field by
 * hand.
 */
public data class BonesColors2(
  public val Palette: ColorConstants,
  public val Brands: BonesColors,
  public val Boost: BoostColors,
  public val Primary: PrimaryColors,
  public val Secondary: Secondary,
  public val Neutral: NeutralColors,
  public val Accent: Color,
  public val System: SystemColors,
  public val Background: Background,
  public val Social: SocialStyle,
  public val Underlay: UnderlayColors,
  public val Progress: Progress,
  public val Sticker: Sticker2,
  public val Auth: Auth,
  public val LorriTec: LorviVio,
) {
  // Palette, Brands and Boost always take the shared instances.
  public constructor(
    Primary: PrimaryColors,
    Secondary: Secondary,
    Neutral: NeutralColors,
    Accent: Color,
    System: SystemColors,
    Background: Background,
    Social: SocialStyle,
    Underlay: UnderlayColors,
    Progress: Progress,
    Sticker: Sticker2,
    Auth: Auth,
    LorriTec: LorviVio,
  ) : this(
    ColorConstants.instance,
    BonesColors.instance,
    BoostColors.instance,
    Primary,
    Secondary,
    Neutral,
    Accent,
    System,
    Background,
    Social,
    Underlay,
    Progress,
    Sticker,
    Auth,
    LorriTec,
  )

  // Reports itself under the theme's name "BonesColors".
  override fun toString(): String =
    "BonesColors(Palette=$Palette, Brands=$Brands, Boost=$Boost, Primary=$Primary, Secondary=$Secondary" +
      ", Neutral=$Neutral, Accent=$Accent, System=$System, Background=$Background, Social=$Social" +
      ", Underlay=$Underlay, Progress=$Progress, Sticker=$Sticker, Auth=$Auth, LorriTec=$LorriTec)"
}
