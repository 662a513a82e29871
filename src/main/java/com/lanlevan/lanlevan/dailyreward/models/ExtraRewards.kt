/*
 * Wraps an optional offer id and passes it through an Android Parcel as a single string.
 */
package com.lanlevan.lanlevan.dailyreward.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExtraRewards(
  val offerId: String?
): Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    // Parcel strings may be null, so a null offerId round-trips as null without a presence flag.
    out.writeString(this.offerId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ExtraRewards> = object : Parcelable.Creator<ExtraRewards> {
      override fun createFromParcel(parcel: Parcel): ExtraRewards = ExtraRewards(parcel.readString())

      override fun newArray(size: Int): Array<ExtraRewards?> = arrayOfNulls(size)
    }
  }

}
