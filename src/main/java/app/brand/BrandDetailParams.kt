/*
 * Carries a brand detail response with the saved sort, image URL, spacing flags after offers,
 * clubs and points-per-dollar, club and offer presence, and video preview load state.
 */
package app.brand

import com.lanlevan.lanlevan.discover.models.SortMode
import com.lanlevan.lanlevan.models.brand.BrandDetailResponse
import videoads.VideoLoadState

data class BrandDetailParams(
  val brandDetailResponse: BrandDetailResponse,
  val savedSort: SortMode,
  val formattedImageUrl: String,
  val shouldHaveSpacingAfterOffers: Boolean,
  val shouldHaveSpacingAfterClubs: Boolean,
  val shouldHaveSpacingAfterPointsPerDollar: Boolean,
  val hasClubs: Boolean,
  val hasOffers: Boolean,
  val videoPreviewPlayerState: VideoLoadState
)
