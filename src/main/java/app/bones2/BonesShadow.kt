/*
 * Bundles nine named Shadow values, one per styled element, so a theme passes them as a single
 * value; None is a slot like the others.
 */
package app.bones2

data class BonesShadow(
  val CarouselSlideShadow: Shadow,
  val TabBarShadow: Shadow,
  val MaxBoostBrandLogoShadowHard: Shadow,
  val MaxBoostBrandLogoShadowSoft: Shadow,
  val BrandCardShadowSmall: Shadow,
  val BrandCardShadowBig: Shadow,
  val ScaffoldElementShadowTopLayer: Shadow,
  val ScaffoldElementShadowBottomLayer: Shadow,
  val None: Shadow
)
