/*
 * Holds a brand's display data plus two view flags, with Moshi generating its JSON adapter and a
 * hand-written Parcelable. writeToParcel and createFromParcel step through the fields in the same
 * order, so the two must change together.
 */
package com.lanlevan.lanlevan.social.listitems

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrandMetadata(
    val brandName: String?,
    val brandId: String?,
    val pointTotal: Int?,
    val imageUrl: String?,
    val hideInCollapsedView: Boolean = false,
    val disallowNavigation: Boolean = false,
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(brandName)
            writeString(brandId)
            // presence flag, followed by the value when present
            if (pointTotal == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // With pointTotal = 150 the parcel holds 1 and then 150; with null it holds only
                // the 0.
                writeInt(pointTotal)
            }
            writeString(imageUrl)
            // The flags are written as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (hideInCollapsedView) 1 else 0)
            writeInt(if (disallowNavigation) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<BrandMetadata> {
        /**
         * The second readInt for pointTotal runs only when the presence flag is nonzero, which
         * keeps the cursor on imageUrl when the value was null.
         */
        override fun createFromParcel(parcel: Parcel): BrandMetadata = with(parcel) {
            BrandMetadata(
                brandName = readString(),
                brandId = readString(),
                pointTotal = if (readInt() == 0) null else readInt(),
                imageUrl = readString(),
                hideInCollapsedView = readInt() != 0,
                disallowNavigation = readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BrandMetadata?> = arrayOfNulls(size)
    }
}
