/*
 * Holds six boolean flags for which entry points an eligible user may reach. Its generated adapter
 * handles JSON, and each flag goes into a Parcel as an int. A flag is written as 1 or 0 and read
 * back as true for any nonzero int, in the same field order on both sides.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represents the entry points available to an eligible user.
 */
@JsonClass(generateAdapter = true)
data class EligibleUserEntryPoints(
        val hasDiscover: Boolean,
        val hasAssociatedBrandPages: Boolean,
        val hasOffersPages: Boolean,
        val hasSocialFeed: Boolean,
        val hasSocialProfile: Boolean,
        val hasLorriTec: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasDiscover) 1 else 0)
        out.writeInt(if (hasAssociatedBrandPages) 1 else 0)
        out.writeInt(if (hasOffersPages) 1 else 0)
        out.writeInt(if (hasSocialFeed) 1 else 0)
        out.writeInt(if (hasSocialProfile) 1 else 0)
        out.writeInt(if (hasLorriTec) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EligibleUserEntryPoints> {
        override fun createFromParcel(parcel: Parcel): EligibleUserEntryPoints {
            // Reads six ints in the order writeToParcel wrote them, so adding a field means
            // changing both methods at the same position.
            return EligibleUserEntryPoints(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<EligibleUserEntryPoints?> {
            return arrayOfNulls(size)
        }
    }
}
