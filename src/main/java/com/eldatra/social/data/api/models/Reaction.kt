package com.eldatra.social.data.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import rx.ReactionType

/**
 * Represents a reaction.
 *
 * This model is read from a json object with the keys
 * "icon", "count", "ownerReactionActive" and "type".
 *
 * @property icon The icon to display.
 * @property count The number of reactions
 * @property isOwnerReactionActive Whether or not the current user has this set
 * @property type The type of reaction.
 */
@JsonClass(generateAdapter = true)
data class Reaction(
    val icon: String?,
    var count: Int,
    @Json(name = "ownerReactionActive") var isOwnerReactionActive: Boolean,
    val type: ReactionType
) : Parcelable {

    /**
     * Field order here must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeInt(count)
        // The Boolean is stored as an int: 1 for true, 0 for false; any nonzero value reads back
        // as true.
        parcel.writeInt(if (isOwnerReactionActive) 1 else 0)
        // The enum is stored by name, so renaming a ReactionType constant breaks reading parcels
        // written before.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reaction> {
        @JvmField
        val DEFAULT = Reaction(
            icon = null,
            count = 4362,
            isOwnerReactionActive = false,
            type = ReactionType.LIKE
        )

        /**
         * Reads in the same order writeToParcel writes; a null type name throws.
         */
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                ReactionType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }
}
