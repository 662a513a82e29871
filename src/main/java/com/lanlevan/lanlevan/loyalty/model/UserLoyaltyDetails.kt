/*
 * Describes one loyalty program membership for a user, with every field nullable, and writes it to
 * a Parcel both inside UserLoyaltyData and on its own through CREATOR. writeToParcel writes the
 * four strings directly, then the points, program properties and stage list, each behind a 0/1
 * presence flag. Nested properties and stages write themselves through their own writeToParcel.
 * createFromParcel reads the same sequence and rebuilds nested values through their CREATOR
 * objects, so the two sides must stay in step.
 */
package com.lanlevan.lanlevan.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoyaltyDetails(
        val brandName: String?,
        val loyaltyCurrency: String?,
        val loyaltyDescription: String?,
        val loyaltyId: String?,
        val loyaltyPoints: Double?,
        val loyaltyProgramProperties: LoyaltyProgramProperties?,
        val userLoyaltyStageDetails: List<UserLoyaltyStageDetails>?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brandName)
        dest.writeString(loyaltyCurrency)
        dest.writeString(loyaltyDescription)
        dest.writeString(loyaltyId)
        // For example, 12.5 points are written as 1 then 12.5, and null is written as a lone 0,
        // which the reader turns back into null.
        if (loyaltyPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(loyaltyPoints)
        }
        if (loyaltyProgramProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loyaltyProgramProperties.writeToParcel(dest, flags)
        }
        if (userLoyaltyStageDetails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the elements so the reader loops exactly that many times; each
            // stage writes its own presence flags.
            dest.writeInt(userLoyaltyStageDetails.size)
            userLoyaltyStageDetails.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<UserLoyaltyDetails> {
        override fun createFromParcel(parcel: Parcel): UserLoyaltyDetails {
            // readString returns null where writeString was given null, so these four fields need
            // no flag.
            val brandName = parcel.readString()
            val loyaltyCurrency = parcel.readString()
            val loyaltyDescription = parcel.readString()
            val loyaltyId = parcel.readString()

            val loyaltyPoints =  if (parcel.readInt() == 0) {
                null
            } else {
                val temp = parcel.readDouble()
                temp
            }

            val loyaltyProgramProperties = if (parcel.readInt() == 0) {
                null
            } else {
                val temp = LoyaltyProgramProperties.CREATOR.createFromParcel(parcel)
                temp
            }

            val userLoyaltyStageDetails = if (parcel.readInt() == 0) {
                null
            } else {
                val userLoyaltyStageDetailsCount = parcel.readInt()
                // The list is presized with the written count; a count of 0 gives an empty list,
                // which is distinct from the null case.
                val userLoyaltyStageDetailsTemp = ArrayList<UserLoyaltyStageDetails>(userLoyaltyStageDetailsCount)
                for (i in 0..userLoyaltyStageDetailsCount - 1) {
                    val userLoyaltyStageDetailsValue = UserLoyaltyStageDetails.CREATOR.createFromParcel(parcel)
                    userLoyaltyStageDetailsTemp.add(userLoyaltyStageDetailsValue)
                }
                val userLoyaltyStageDetailsTemp1 = userLoyaltyStageDetailsTemp
                userLoyaltyStageDetailsTemp1
            }

            return UserLoyaltyDetails(brandName, loyaltyCurrency, loyaltyDescription, loyaltyId, loyaltyPoints, loyaltyProgramProperties, userLoyaltyStageDetails)
        }

        override fun newArray(size: Int): Array<UserLoyaltyDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyDetails> = ParcelCreator()
    }

}
