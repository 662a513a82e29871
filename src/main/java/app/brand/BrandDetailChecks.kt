/*
 * Answers, from a brand detail response, whether it lists related brands or offers.
 */
package app.brand

import android.content.SharedPreferences
import clubs.ui.cta.CtaState
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import localization.LocalizationManager

class BrandDetailChecks(
  val brandDetailResponse: BrandDetailResponse,
  localizationManager: LocalizationManager,
  preferences: SharedPreferences,
  val multiClubsCtaState: CtaState,
  heroImageArgs: String
) {
  /**
   * A null relatedBrands list and an empty one both give false, and the same holds for offers
   * below.
   */
  fun hasRawPartnerBrands() = !brandDetailResponse.relatedBrands.isNullOrEmpty()

  fun hasOffers() = !brandDetailResponse.offers.isNullOrEmpty()
}
