/*
 * Holds a header and a list of link items, read from JSON by Moshi and passed between Android
 * components as a Parcelable. writeToParcel writes the header, then the item count, then each item
 * in order. ClubLinkCreator reads them back in that same order and uses the count to know how many
 * items to rebuild through ClubLinkDataItem's CREATOR.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubLink(
    val header: String,
    val content: List<ClubLinkDataItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubLink> = ClubLinkCreator()
    }
    class ClubLinkCreator : Parcelable.Creator<ClubLink> {
        override fun createFromParcel(parcel: Parcel): ClubLink {
            return ClubLink(
                header = parcel.readString()!!,
                content = parcel.readInt().let { count ->
                    ArrayList<ClubLinkDataItem>(count).apply {
                        repeat(count) {
                            add(ClubLinkDataItem.CREATOR.createFromParcel(parcel))
                        }
                    }
                })
        }

        override fun newArray(size: Int): Array<ClubLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(header)
            // The count must come before the items, because the creator reads it first to size its
            // loop.
            writeInt(content.size)
            content.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }
}
