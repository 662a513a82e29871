/*
 * Reward tile data that Moshi reads from JSON and that Android passes through a Parcel.
 * writeToParcel and createFromParcel must keep the same field order: id, name, tile value, tier
 * name, then a 0 or 1 flag. Sponsor info follows the flag only when the flag is 1, and reading a 0
 * gives a null sponsor.
 */
package com.lanlevan.lanlevan.dailyreward.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import tier.TileTier

@JsonClass(generateAdapter = true)
data class DailyRewardTile(
  val id: String,
  val name: String,
  val tileValue: DailyRewardTileValue,
  val tileTier: TileTier = TileTier.Unknown,
  val tileSponsorInfo: TileSponsorInfo? = null
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(id)
    writeString(name)
    tileValue.writeToParcel(out, flags)
    // The tier is stored by its constant name, and reading it back with valueOf throws if the name
    // matches no TileTier constant.
    writeString(tileTier.name)
    tileSponsorInfo?.let {
      writeInt(1)
      tileSponsorInfo.writeToParcel(out, flags)
    } ?: writeInt(0)
  }

  companion object CREATOR : Parcelable.Creator<DailyRewardTile> {
    val DEFAULT = DailyRewardTile("tileId", "name", DailyRewardTileValue.DEFAULT)

    /**
     * Copies every field of tile except id.
     */
    @JvmStatic
    fun withId(tile: DailyRewardTile, id: String) =
      DailyRewardTile(
        id,
        tile.name,
        tile.tileValue,
        tile.tileTier,
        tile.tileSponsorInfo
      )

    override fun createFromParcel(parcel: Parcel) = DailyRewardTile(
      parcel.readString()!!,
      parcel.readString()!!,
      DailyRewardTileValue.CREATOR.createFromParcel(parcel),
      parcel.readString()!!.let(TileTier::valueOf),
      @Suppress("deprecation")
      if (parcel.readInt() == 0) null else TileSponsorInfo.CREATOR.createFromParcel(parcel)
    )

    override fun newArray(size: Int): Array<DailyRewardTile?> = arrayOfNulls(size)
  }
}
