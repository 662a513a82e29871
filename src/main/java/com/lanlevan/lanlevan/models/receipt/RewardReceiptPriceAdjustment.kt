/*
 * Holds one receipt price adjustment in which every field is nullable, so it can be read from JSON
 * and passed between Android components as a Parcelable.
 */
package com.lanlevan.lanlevan.models.receipt

import android.os.Parcelable

import com.lanlevan.lanlevan.models.OfferProgress

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class RewardReceiptPriceAdjustment(
  val priceAdjustmentName: String?,
  val id: String?,
  val pointsEarned: Int?,
  val payerId: String?,
  val priceAdjustmentBanner: String?,
  val imageUrl: String?,
  val barcodes: Set<String>?,
  val offerProgress: OfferProgress?,
  val featured: Boolean?,
  val relatedBrands: List<String>?,
  val relatedBrandCodes: List<String>?
) : Parcelable {

  /**
   * Both flags live in the class body, so neither the JSON adapter nor Parcelize carries them;
   * they are recomputed from offerProgress whenever an instance is built.
   */
  @Transient
  val hasOfferProgress: Boolean = offerProgress != null

  @Transient
  val hasOfferDetails: Boolean = hasOfferProgress && offerProgress?.offerDetails != null
}
