/*
 * Carries an optional primary and secondary footer and parcels them the same way Body does: a 0/1
 * presence flag, then the part's own fields when it is present. Nested parts are restored through
 * the CREATOR that kotlinx.parcelize's parcelableCreator looks up for each type, so those types
 * must expose one.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/**
 * Network model class that represents the model for a footer.
 *
 * @property primary - The primary part of the footer.
 * @property secondary - The secondary part of the footer.
 */
@JsonClass(generateAdapter = true)
data class Footer(
    val primary: PrimaryFooter?,
    val secondary: SecondaryFooter?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Footer> {
            // Reading takes the primary flag and part before the secondary flag; changing the
            // order on either side would misread every later value.
            override fun createFromParcel(parcel: Parcel) = Footer(
                primary = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<PrimaryFooter>().createFromParcel(parcel)
                },
                secondary = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<SecondaryFooter>().createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Footer>(size)
        }
    }
    /**
     * Zero reports that the parcelled data holds no special objects, such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (primary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            primary.writeToParcel(dest, flags)
        }
        if (secondary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            secondary.writeToParcel(dest, flags)
        }
    }
}
