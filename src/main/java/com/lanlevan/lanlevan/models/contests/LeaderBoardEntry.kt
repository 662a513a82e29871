/*
 * Holds one leaderboard row: an optional user id, a display text and an integer score. It is read
 * from JSON by a generated Moshi adapter and passed between Android components as a Parcelable.
 * The parcel carries the fields in the order userId, displayText, score. Only userId may be null.
 */
package com.lanlevan.lanlevan.models.contests

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LeaderBoardEntry(
    val userId: String?,
    val displayText: String,
    val score: Int
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LeaderBoardEntry> = LeaderBoardEntryCreator()

        private class LeaderBoardEntryCreator : Parcelable.Creator<LeaderBoardEntry> {
            // userId is read without !! because a null written by writeToParcel comes back as
            // null. displayText keeps !! because it is never null.
            override fun createFromParcel(parcel: Parcel): LeaderBoardEntry = LeaderBoardEntry(
                userId = parcel.readString(),
                displayText = parcel.readString()!!,
                score = parcel.readInt()
            )

            override fun newArray(size: Int): Array<LeaderBoardEntry?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must match the read order in createFromParcel.
        parcel.writeString(userId)
        parcel.writeString(displayText)
        parcel.writeInt(score)
    }
}
