package com.eldatra.corrections.data.impl.models

import com.eldatra.serialization.JsonDefaultBoolean
import com.squareup.moshi.JsonClass

/**
 * The brand response.
 *
 * @property name The name of the brand.
 * @property logoUrl The logo URL of the brand.
 * @property category The category the brand falls into.
 * @property cpgName The CPG provided name for the brand.
 * @property websiteUrl The website URL for the brand.
 * @property barcode The barcode for the brand.
 * @property romanceText The brand romance text for the brand.
 * @property topBrandImageUrl The top brand image URL for the brand.
 * @property topBrand Is this a top brand?
 * @property mobileFlyIn Is this a mobile fly in?
 * @property popularityRank The popularity rank of the brand.
 */
@JsonClass(generateAdapter = true)
public data class PartnerBrandResponse(
  public val name: String?,
  public val logoUrl: String?,
  public val category: String?,
  public val cpgName: String?,
  public val websiteUrl: String?,
  public val barcode: String?,
  public val romanceText: String?,
  public val topBrandImageUrl: String?,
  @JsonDefaultBoolean public val topBrand: Boolean = false,
  @JsonDefaultBoolean public val mobileFlyIn: Boolean = false,
  public val popularityRank: Int?,
)
