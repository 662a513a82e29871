/*
 * Holds six boolean flags for which entry points a member may reach, with hasProfile in the first
 * slot. It goes to JSON through Moshi code generation and into Parcels as one int per flag.
 * writeToParcel stores 1 for true and 0 for false, and CREATOR reads them back in the same order,
 * treating any nonzero int as true.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Represents the entry points available for a member.
 */
@JsonClass(generateAdapter = true)
data class MemberEntryPoints(
        val hasProfile: Boolean,
        val hasAssociatedBrandPages: Boolean,
        val hasOffersPages: Boolean,
        val hasSocialFeed: Boolean,
        val hasSocialProfile: Boolean,
        val hasLorriTec: Boolean
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasProfile) 1 else 0)
        out.writeInt(if (hasAssociatedBrandPages) 1 else 0)
        out.writeInt(if (hasOffersPages) 1 else 0)
        out.writeInt(if (hasSocialFeed) 1 else 0)
        out.writeInt(if (hasSocialProfile) 1 else 0)
        out.writeInt(if (hasLorriTec) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberEntryPoints> {
        override fun createFromParcel(parcel: Parcel): MemberEntryPoints {
            // The six reads are positional, so the third int read always becomes hasOffersPages.
            return MemberEntryPoints(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MemberEntryPoints?> {
            return arrayOfNulls(size)
        }
    }
}
