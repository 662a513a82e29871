/*
 * Stores one reaction type's icon, its count and whether the owner has it active, and round-trips
 * through an Android Parcel in the order icon, count, active flag, type name.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

import com.squareup.moshi.Json

@JsonClass(generateAdapter = true)
data class Reaction(
    val icon: String?,
    var count: Int,
    @Json(name = "ownerReactionActive") var isOwnerReactionActive: Boolean,
    val type: SocialReactionType
) : Parcelable {
    /**
     * The type is restored by enum name, so a name that was written must still exist in
     * SocialReactionType or valueOf throws; the Boolean travels as 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        SocialReactionType.valueOf(parcel.readString()!!)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(count)
        parcel.writeInt(if (isOwnerReactionActive) 1 else 0)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(parcel)
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
