/*
 * Holds an optional list of reactions and optional reacted users, and flattens them into a Parcel
 * with a presence flag before each part so that null survives the round trip.
 */
package com.eldatra.data.social.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryFooterContent(
    val reactions: List<Reaction>?,
    val users: ReactedUsers? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Null and empty stay distinct: null writes only 0, while an empty list writes 1 and then
        // a size of 0. Two reactions and no users give 1, 2, both reaction records, then 0.
        if (reactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reactions.size)
            reactions.forEach { it.writeToParcel(dest, flags) }
        }

        if (users == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            users.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<PrimaryFooterContent> {

        override fun createFromParcel(parcel: Parcel): PrimaryFooterContent {
            return PrimaryFooterContent(
                if (parcel.readInt() != 0) {
                    // Each Reaction read must consume exactly what its writeToParcel wrote, since
                    // the next reaction starts where the previous one stopped.
                    List(parcel.readInt()) { Reaction.CREATOR.createFromParcel(parcel) }
                } else null,
                if (parcel.readInt() != 0) ReactedUsers.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<out PrimaryFooterContent?> {
            return arrayOfNulls(size)
        }

        val empty = PrimaryFooterContent(
                reactions = null,
                users = null
        )

        val defaultReactions = PrimaryFooterContent(
                reactions = listOf(Reaction.PREVIEW),
                users = null
        )
    }
}
