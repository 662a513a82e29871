/*
 * Holds a link section's header and its list of items, parcelled as the header, then the item
 * count, then each ClubsLinkDataItem in order. createFromParcel reads the same sequence, so both
 * sides must change together. Because content is never null, no presence flag precedes the count.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ClubsLink(
    val header: String,
    val content: List<ClubsLinkDataItem>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClubsLink> = ClubsLinkParcelCreator()
    }

    class ClubsLinkParcelCreator : Parcelable.Creator<ClubsLink> {
        override fun createFromParcel(source: Parcel) = ClubsLink(
            source.readString()!!,
            source.run {
                // The count decides how many items are read. For example, a parcel holding 3 reads
                // three items into a list presized to 3.
                val size = readInt()
                ArrayList<ClubsLinkDataItem>(size).apply {
                    repeat(size) { add(ClubsLinkDataItem.CREATOR.createFromParcel(source)) }
                }
            }
        )

        override fun newArray(size: Int): Array<ClubsLink?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(header)
        dest.writeInt(content.size)
        content.forEach { it.writeToParcel(dest, flags) }
    }
}
