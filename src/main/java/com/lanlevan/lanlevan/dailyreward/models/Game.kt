/*
 * Describes a reward game: its id, origin, tiles, winning tile id, spin settings and sponsor info,
 * all nullable. As a plain class it defines equals, hashCode and toString by hand over the same
 * eight fields, so two Games are equal exactly when every field is equal and equal Games share a
 * hash.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Game(
  val gameId: String? = null,
  val origin: DailyRewardOrigin? = null,
  val tiles: List<DailyRewardTile>? = null,
  val winningTileId: String? = null,
  val numRotations: Int?,
  val duration: Int?,
  val spinBezier: BezierCurve?,
  val sponsorInfo: SponsorInfo?
) {
  override fun hashCode(): Int {
    // Null fields add 0; a Game with only gameId set hashes to gameId.hashCode() times 31 to the
    // seventh power, wrapping on Int overflow.
    var result = gameId?.hashCode() ?: 0
    result = 31 * result + (origin?.hashCode() ?: 0)
    result = 31 * result + (tiles?.hashCode() ?: 0)
    result = 31 * result + (winningTileId?.hashCode() ?: 0)
    result = 31 * result + (numRotations?.hashCode() ?: 0)
    result = 31 * result + (duration?.hashCode() ?: 0)
    result = 31 * result + (spinBezier?.hashCode() ?: 0)
    result = 31 * result + (sponsorInfo?.hashCode() ?: 0)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Game) return false

    if (gameId != other.gameId) return false
    if (origin != other.origin) return false
    // Lists compare element by element, so this check depends on DailyRewardTile equality.
    if (tiles != other.tiles) return false
    if (winningTileId != other.winningTileId) return false
    if (numRotations != other.numRotations) return false
    if (duration != other.duration) return false
    if (spinBezier != other.spinBezier) return false
    if (sponsorInfo != other.sponsorInfo) return false

    return true
  }

  override fun toString(): String =
    "Game(id=$gameId, origin=$origin, tiles=$tiles, winningTileId=$winningTileId, numRotations=$numRotations, duration=$duration, spinBezier=$spinBezier, sponsorInfo=$sponsorInfo)"

  companion object {
    val SAMPLE = Game(
      gameId = "gameId",
      origin = DailyRewardOrigin.DEFAULT,
      tiles = listOf(DailyRewardTile.DEFAULT),
      winningTileId = "winningTileId",
      numRotations = 1,
      duration = 1,
      spinBezier = BezierCurve.EASE_OUT_GENTLE,
      sponsorInfo = SponsorInfo(
        brandId = "brandId",
        campaignId = "campaignId",
        winningOfferId = "offerId"
      )
    )
  }
}
