/*
 * Holds a footer's optional reaction list and optional reacted-user data, with a generated Moshi
 * adapter and a hand-written Parcelable. writeToParcel and CREATOR.createFromParcel must handle
 * the same sequence: a 0/1 presence flag for reactions, then the size and each Reaction, then a
 * 0/1 flag for users followed by their data. Changing the order on one side but not the other
 * corrupts unparceling.
 */
package com.eldatra.social.data.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Contains the actual content data for primary footer.
 *
 * @property reactions List of reactions added by users
 * @property users Information about users who reacted
 */
@JsonClass(generateAdapter = true)
data class PrimaryFooterContent(
    val reactions: List<Reaction>?,
    val users: ReactedUsers? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryFooterContent> = object : Parcelable.Creator<PrimaryFooterContent> {
            override fun createFromParcel(input: Parcel): PrimaryFooterContent {
                return PrimaryFooterContent(
                    if (input.readInt() === 0) null
                    else {
                        // Reached only when the presence flag was nonzero; the size written by
                        // writeToParcel sets how many Reaction records follow, so a size of 2
                        // means two consecutive Reaction reads.
                        val size = input.readInt()
                        ArrayList<Reaction>(size).apply {
                            var i = 0
                            while (i != size) {
                                add(Reaction.CREATOR.createFromParcel(input))
                                i++
                            }
                        }
                    },
                    if (input.readInt() === 0) null
                    else parcelableCreator<ReactedUsers>().createFromParcel(input),
                )
            }

            override fun newArray(size: Int): Array<PrimaryFooterContent?> {
                return arrayOfNulls<PrimaryFooterContent>(size)
            }
        }

        /**
         * Both fields are null, so writeToParcel emits only the two 0 flags.
         */
        val EMPTY = PrimaryFooterContent(reactions = null)

        val DEFAULT_REACTIONS = PrimaryFooterContent(
            reactions = listOf(Reaction.DEFAULT),
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (reactions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(reactions.size)
            reactions.forEach { reaction -> reaction.writeToParcel(out, flags) }
        }
        if (users == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            users.writeToParcel(out, flags)
        }
    }
}
