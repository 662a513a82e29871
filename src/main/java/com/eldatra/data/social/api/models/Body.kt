/*
 * Holds the three optional card body parts and implements Parcelable by hand, with a Moshi adapter
 * generated for JSON. The parcel constructor reads flags and parts in exactly the sequence
 * writeToParcel writes them. CREATOR routes unparcelling through that constructor.
 */
package com.eldatra.data.social.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.eldatra.data.social.api.models.primary.PrimaryBody
import com.eldatra.social.data.api.models.secondary.SecondaryBody
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Body(
    val primary: PrimaryBody?,
    val secondary: SecondaryBody?,
    val full: FullBody?
) : Parcelable {
    // Each part is preceded by a flag: 0 for null, 1 for present
    constructor(
        parcel: Parcel
    ) : this(
        if (parcel.readInt() == 0) null else PrimaryBody.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<SecondaryBody>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else FullBody.CREATOR.createFromParcel(parcel)
    )

    /**
     * Each part writes its own bytes right after its presence flag. The order primary, secondary,
     * full must match the constructor's reads, or every later field is misread.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        if (primary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            primary.writeToParcel(parcel, flags)
        }
        if (secondary == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            secondary.writeToParcel(parcel, flags)
        }
        if (full == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            full.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * A body with every part absent, which parcels as three zero flags.
         */
        val EMPTY = Body(null, null, null)

        @JvmField
        val CREATOR: Parcelable.Creator<Body> = object : Parcelable.Creator<Body> {
            override fun createFromParcel(parcel: Parcel): Body = Body(parcel)
            override fun newArray(size: Int): Array<Body?> = arrayOfNulls(size)
        }
    }
}
