/*
 * Holds an optional list of image preview strings and parcels it as a string list.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MutualFriendsMetadata(
  val imagePreviews: List<String>?
) : Parcelable {
  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // A null list is written as length -1, which createStringArrayList reads back as null, so null
    // survives the round trip.
    dest.writeStringList(imagePreviews)
  }

  private class MutualFriendsMetadataCreator : Parcelable.Creator<MutualFriendsMetadata> {
    override fun createFromParcel(src: Parcel) = MutualFriendsMetadata(
        imagePreviews = src.createStringArrayList()
    )

    override fun newArray(size: Int) = arrayOfNulls<MutualFriendsMetadata?>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<MutualFriendsMetadata> = MutualFriendsMetadataCreator()
  }
}
