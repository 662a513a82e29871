/*
 * Holds a user's id and three optional lists of club ids, serialized with Moshi and parcelled for
 * Android. The parcel carries the id followed by the three lists in declaration order, and
 * createFromParcel reads them back in that same order. writeStringList and createStringArrayList
 * carry a null list as null, so no extra flag is needed.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubUser(
    val userId: String,
    val clubs: List<String>?,
    val targetClubs: List<String>?,
    val holdouts: List<String>?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubUser> = ClubUserParcelCreator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(userId)
        writeStringList(clubs)
        writeStringList(targetClubs)
        writeStringList(holdouts)
    }

    class ClubUserParcelCreator : Parcelable.Creator<ClubUser> {
        override fun createFromParcel(source: Parcel): ClubUser = ClubUser(
            source.readString()!!,
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
        )

        override fun newArray(size: Int): Array<ClubUser?> = arrayOfNulls(size)
    }
}
