/*
 * Holds an optional list of reactions and optional reacted users, and moves them through a
 * hand-written Parcel format; the Moshi annotation asks for a generated JSON adapter.
 * writeToParcel and CREATOR.createFromParcel must agree field by field. Each nullable field is
 * preceded by an int flag, 0 for null and 1 for present, and the reactions list also carries its
 * count.
 */
package com.eldatra.data.social.api.models.primary

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.social.data.api.models.ReactedUsers
import com.eldatra.social.data.api.models.Reaction
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimaryFooterContent(
    val reactions: List<Reaction>?,
    val users: ReactedUsers? = null
) : Parcelable {
    companion object {
        /**
         * Both fields are null here; users gets its declared default.
         */
        @JvmField
        val EMPTY = PrimaryFooterContent(
            reactions = null
        )

        @JvmField
        val REACTION_SAMPLE = PrimaryFooterContent(
            reactions = listOf(
                Reaction.DEFAULT
            )
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PrimaryFooterContent> = object : Parcelable.Creator<PrimaryFooterContent> {
            override fun createFromParcel(source: Parcel): PrimaryFooterContent {
                return PrimaryFooterContent(
                    source.let {
                        // A zero flag marks a null list; otherwise the size follows
                        if (it.readInt() == 0) null else {
                            // This is the count written by writeToParcel; for example, flag 1 then
                            // size 2 rebuilds two reactions read back to back.
                            val arraySize = it.readInt()
                            List(arraySize) {
                                Reaction.CREATOR.createFromParcel(source)
                            }
                        }
                    },
                    users = source.let {
                        // Read after the whole reactions block, matching the write order.
                        if (it.readInt() == 0) null else parcelableCreator<ReactedUsers>().createFromParcel(it)
                    }
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PrimaryFooterContent?>(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A list of three writes 1, 3, then three reactions, while a null list writes only 0;
            // an empty list writes 1, 0 and reads back empty, not null.
            reactions?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach {
                    it.writeToParcel(this, flags)
                }
            } ?: writeInt(0)

            // Must stay after reactions, because createFromParcel reads in this same order.
            users?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: writeInt(0)
        }
    }
}
