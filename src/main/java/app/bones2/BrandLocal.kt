/*
 * Holds one static local of BonesAspectRatios, whose factory lambda builds a new default instance.
 */
package app.bones2

import y1.StaticProvidableCompositionLocal

public object BrandLocal {
  public val LocalBrand: StaticProvidableCompositionLocal<BonesAspectRatios> =
    StaticProvidableCompositionLocal { BonesAspectRatios() }
}
