/*
 * Holds a row of friend avatars, user ids and an optional added-friends count, readable from JSON
 * through a generated Moshi adapter and passable between Android components as a Parcelable.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MultipleFriendsRow(
    val friendAvatars: List<String>?,
    val userIds: List<String>?,
    val addedFriendsCount: Int?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // The order of the writes here must match the reads in createFromParcel.
        out.writeStringList(friendAvatars)
        out.writeStringList(userIds)
        // 0 marks a missing count, 1 is followed by the count itself
        val count = addedFriendsCount
        if (count == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(count)
        }
    }

    companion object CREATOR : Parcelable.Creator<MultipleFriendsRow> {
        /**
         * The flag int is read first, and the count is read only when the flag is nonzero, so a
         * null count takes one int while a count of 5 takes two.
         */
        override fun createFromParcel(parcel: Parcel): MultipleFriendsRow =
            MultipleFriendsRow(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

        override fun newArray(size: Int): Array<MultipleFriendsRow?> = arrayOfNulls(size)
    }
}
