/*
 * Describes one stage of a loyalty program and its award state, with every field nullable, and
 * writes it to a Parcel field by field. The date goes through Java serialization, which handles
 * null itself, and the description uses writeString, which also carries null. Each numeric or
 * Boolean field is a 0/1 presence flag, followed by its value only when present. createFromParcel
 * reads the same seven fields in the same order, so adding or reordering a field means changing
 * both methods together.
 */
package com.lanlevan.lanlevan.loyalty.model

import android.os.Parcel
import android.os.Parcelable

import org.joda.time.LocalDateTime

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserLoyaltyStageDetails(
    val pointAwardedDate: LocalDateTime?,
    val pointsAwarded: Boolean?,
    val rewardPoints: Int?,
    val stageCompleted: Boolean?,
    val stageDescription: String?,
    val stageLevel: Int?,
    val stageValue: Double?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Joda LocalDateTime implements Serializable, so this writes an object stream that
        // readSerializable restores, null included.
        dest.writeSerializable(pointAwardedDate)

        if (pointsAwarded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans become ints: true writes 1 then 1, false writes 1 then 0, and null writes
            // only 0.
            dest.writeInt(if (pointsAwarded) 1 else 0)
        }

        if (rewardPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, 250 reward points are written as 1 then 250.
            dest.writeInt(rewardPoints)
        }

        if (stageCompleted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (stageCompleted) 1 else 0)
        }

        dest.writeString(stageDescription)

        if (stageLevel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(stageLevel)
        }

        if (stageValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(stageValue)
        }
    }

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<UserLoyaltyStageDetails> {
        override fun createFromParcel(parcel: Parcel): UserLoyaltyStageDetails {
            // The cast fails with ClassCastException if something other than a LocalDateTime or
            // null sits at this position.
            val pointAwardedDate = parcel.readSerializable() as LocalDateTime?
            
            val pointsAwarded =  if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero stored value reads back as true.
                val temp = (parcel.readInt()) != 0
                temp
            }
            
            val rewardPoints =  if (parcel.readInt() == 0) {
                null
            } else {
                val temp = parcel.readInt()
                temp
            }
            
            val stageCompleted =  if (parcel.readInt() == 0) {
                null
            } else {
                val temp = (parcel.readInt()) != 0
                temp
            }
            val stageDescription = parcel.readString()
            
            val stageLevel =  if (parcel.readInt() == 0) {
                null
            } else {
                val temp = parcel.readInt()
                temp
            }
            
            val stageValue =  if (parcel.readInt() == 0) {
                null
            } else {
                val temp = parcel.readDouble()
                temp
            }
            // The arguments are positional, so their order must match the constructor's parameter
            // order.
            return UserLoyaltyStageDetails(pointAwardedDate, pointsAwarded, rewardPoints, stageCompleted, stageDescription, stageLevel, stageValue)
        }

        override fun newArray(size: Int): Array<UserLoyaltyStageDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserLoyaltyStageDetails> = ParcelCreator()
    }

}
