/*
 * Holds a tile's type, optional integer value and optional extra reward, and can be written to and
 * rebuilt from an Android Parcel; DEFAULT supplies a filled sample instance.
 */
package com.lanlevan.lanlevan.dailyreward.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DailyRewardTileValue(
  val type: String,
  val value: Int?,
  val reward: ExtraRewards? = null,
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      writeString(type)
      // Each nullable field is preceded by a 0/1 flag so the reader knows whether a payload
      // follows; for value 5 this writes 1 then 5.
      value.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          writeInt(it)
        }
      }
      reward.let {
        if (it == null) {
          writeInt(0)
        } else {
          writeInt(1)
          it.writeToParcel(this, flags)
        }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DailyRewardTileValue> = object : Parcelable.Creator<DailyRewardTileValue> {
      // Named arguments are evaluated in written order, so the reads follow the exact sequence
      // writeToParcel used: type, then the value flag and int, then the reward flag and fields.
      override fun createFromParcel(parcel: Parcel): DailyRewardTileValue =
        DailyRewardTileValue(
          type = parcel.readString()!!,
          value = if (parcel.readInt() == 0) null else parcel.readInt(),
          reward = if (parcel.readInt() == 0) null else ExtraRewards.CREATOR.createFromParcel(parcel)
        )

      override fun newArray(size: Int): Array<DailyRewardTileValue?> = arrayOfNulls(size)
    }

    val DEFAULT = DailyRewardTileValue(
      type = "type",
      value = 1,
      reward = ExtraRewards(
        offerId = "offerId"
      )
    )
  }
}
