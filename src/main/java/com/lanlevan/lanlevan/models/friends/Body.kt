/*
 * Holds an optional primary and secondary body and moves them through an Android Parcel. Before
 * each part it writes a 0/1 presence flag, so a null part can be restored as null. The creator
 * must read flags and parts in exactly the order that writeToParcel writes them.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Body(
    val primary: PrimaryBody?,
    val secondary: SecondaryBody?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel) = Body(
                primary = if (parcel.readInt() == 0) {
                    null
                } else {
                    PrimaryBody.CREATOR.createFromParcel(parcel)
                },
                secondary = if (parcel.readInt() == 0) {
                    null
                } else {
                    SecondaryBody.CREATOR.createFromParcel(parcel)
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<Body>(size)
        }
    }
    override fun describeContents() = 0

    /**
     * For a null primary and a present secondary, the parcel gets 0, then 1, then the secondary
     * body's own fields.
     */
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
