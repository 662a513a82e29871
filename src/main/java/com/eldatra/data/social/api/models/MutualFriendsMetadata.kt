/*
 * Carries a nullable list of image preview strings, read from JSON through a generated Moshi
 * adapter and parcelled as a single string list.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MutualFriendsMetadata(
    val imagePreviews: List<String>?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The one list written here is the one list read back by createFromParcel, and a null list
        // round-trips as null.
        out.writeStringList(imagePreviews)
    }

    companion object CREATOR : Parcelable.Creator<MutualFriendsMetadata> {
        override fun createFromParcel(parcel: Parcel): MutualFriendsMetadata =
            MutualFriendsMetadata(
                parcel.createStringArrayList(),
            )

        override fun newArray(size: Int): Array<MutualFriendsMetadata?> = arrayOfNulls(size)
    }
}
