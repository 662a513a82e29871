/*
 * Holds a user's loyalty data, keyed by loyalty program, and flattens it to and from an Android
 * Parcel. writeToParcel writes the user id first. It then writes each nullable collection as a
 * presence flag (0 absent, 1 present), a size and its entries. Programs are written by enum name,
 * and map values are handed to UserLoyaltyDetails.writeToParcel. ParcelCreator.createFromParcel
 * reads that same sequence back in the same order, so a change to one method needs the matching
 * change in the other.
 */
package com.lanlevan.lanlevan.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoyaltyData(
    var userId: String,
    val loyaltyTargets: Set<LoyaltyProgram>?,
    val userLoyaltyDetailsMap: Map<LoyaltyProgram, UserLoyaltyDetails>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)

        // A null set is written as a single 0, while an empty set is written as 1 followed by size
        // 0, so the reader can tell null from empty.
        if (loyaltyTargets == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(loyaltyTargets.size)
            loyaltyTargets.forEach { dest.writeString(it.name) }
        }

        if (userLoyaltyDetailsMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userLoyaltyDetailsMap.size)
            // Each entry is the key's name followed directly by the details' own fields, with no
            // length prefix, so the reader must consume exactly what UserLoyaltyDetails writes
            // before it reads the next key.
            userLoyaltyDetailsMap.forEach {
                dest.writeString(it.key.name)
                it.value.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<UserLoyaltyData> {
        override fun createFromParcel(parcel: Parcel): UserLoyaltyData {
            // The id is always written, so a null read here means the parcel is malformed, and it
            // fails with a NullPointerException.
            val userId = parcel.readString()!!

            val loyaltyTargets: java.util.LinkedHashSet<LoyaltyProgram>? = if (parcel.readInt() == 0) {
                null
            } else {
                val loyaltyTargetsCount = parcel.readInt()
                // LinkedHashSet keeps the order in which the names were written.
                val loyaltyTargetsTemp: java.util.LinkedHashSet<LoyaltyProgram> = java.util.LinkedHashSet<LoyaltyProgram>(loyaltyTargetsCount)
                for (i in 0..loyaltyTargetsCount - 1) {
                    // valueOf throws IllegalArgumentException if a stored name matches no
                    // LoyaltyProgram constant, for example after a constant is renamed.
                    val loyaltyTargetsValue: LoyaltyProgram = LoyaltyProgram.valueOf(parcel.readString()!!)
                    loyaltyTargetsTemp.add(loyaltyTargetsValue)
                }
                val loyaltyTargetsTemp1: java.util.LinkedHashSet<LoyaltyProgram> = loyaltyTargetsTemp
                loyaltyTargetsTemp1
            }

            val userLoyaltyDetailsMap = if (parcel.readInt() == 0) {
                null
            } else {
                val userLoyaltyDetailsMapCount = parcel.readInt()
                val userLoyaltyDetailsMapTemp = java.util.LinkedHashMap<LoyaltyProgram, UserLoyaltyDetails>(userLoyaltyDetailsMapCount)
                (0..userLoyaltyDetailsMapCount - 1).associateTo(userLoyaltyDetailsMapTemp) {
                    Pair<LoyaltyProgram, UserLoyaltyDetails>(LoyaltyProgram.valueOf(parcel.readString()!!), UserLoyaltyDetails.CREATOR.createFromParcel(parcel))
                }
                val userLoyaltyDetailsMapTemp1 = userLoyaltyDetailsMapTemp
                userLoyaltyDetailsMapTemp1
            }
            return UserLoyaltyData(userId, loyaltyTargets, userLoyaltyDetailsMap)
        }

        override fun newArray(size: Int): Array<UserLoyaltyData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyData> = ParcelCreator()
    }

}
