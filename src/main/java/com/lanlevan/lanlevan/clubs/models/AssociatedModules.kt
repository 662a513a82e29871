/*
 * Holds three string lists, one per module type, which can move both as JSON through its Moshi
 * adapter and inside Android Parcels. Writing to and reading from a Parcel use the same fixed
 * order, PUNCHCARDS then MOMENTS then MILESTONES, so the two methods must be changed together.
 */
package com.lanlevan.lanlevan.clubs.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * Modules associated with a club, grouped by module type.
 */
@JsonClass(generateAdapter = true)
data class AssociatedModules(
    val PUNCHCARDS: List<String>,
    val MOMENTS: List<String>,
    val MILESTONES: List<String>
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(PUNCHCARDS)
        out.writeStringList(MOMENTS)
        out.writeStringList(MILESTONES)
    }

    companion object CREATOR : Parcelable.Creator<AssociatedModules> {
        override fun createFromParcel(parcel: Parcel): AssociatedModules {
            // Reads the lists back in the exact order writeToParcel wrote them; swapping any two
            // reads would put one module type's entries into another's field.
            return AssociatedModules(
                parcel.createStringArrayList() as List<String>,
                parcel.createStringArrayList() as List<String>,
                parcel.createStringArrayList() as List<String>
            )
        }

        override fun newArray(size: Int): Array<AssociatedModules?> {
            return arrayOfNulls(size)
        }
    }
}
