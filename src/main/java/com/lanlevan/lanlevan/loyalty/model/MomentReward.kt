/*
 * Holds one reward outcome for a moment and lets it cross Android component boundaries as a
 * Parcelable. MomentRewardJsonAdapter handles JSON for the same fields. writeToParcel and
 * MomentRewardCreator.createFromParcel must read and write the fields in the same order and
 * encoding, because a Parcel stores no field names.
 */
package com.lanlevan.lanlevan.loyalty.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import parcelers.DateTimeParceler
import rewards.RewardType
import s10.b_2

@JsonClass(generateAdapter = true)
data class MomentReward(
    val userId: String,
    val rewardType: RewardType,
    val momentId: String,
    val rewardId: String?,
    val pointValue: Int?,
    val numberOfEntries: Int?,
    val nextRewardDate: b_2,
    val isLastAttemptForDay: Boolean
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<MomentReward> = MomentRewardCreator()
    }

    class MomentRewardCreator : Parcelable.Creator<MomentReward> {
        /**
         * Each nullable Int is read as a presence flag, followed by the value only when the flag
         * is nonzero. rewardType is rebuilt from its name, so an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): MomentReward = MomentReward(
            userId = parcel.readString()!!,
            rewardType = RewardType.valueOf(parcel.readString()!!),
            momentId = parcel.readString()!!,
            rewardId = parcel.readString(),
            pointValue = if (parcel.readInt() == 0) null else parcel.readInt(),
            numberOfEntries = if (parcel.readInt() == 0) null else parcel.readInt(),
            nextRewardDate = DateTimeParceler.read(parcel),
            isLastAttemptForDay = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MomentReward?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(userId)
        out.writeString(rewardType.name)
        out.writeString(momentId)
        out.writeString(rewardId)
        // For example, pointValue 5 writes 1 then 5, while null writes a single 0, which matches
        // the flag check in createFromParcel.
        if (pointValue == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(pointValue)
        }
        if (numberOfEntries == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(numberOfEntries)
        }
        DateTimeParceler.write(nextRewardDate, out, flags)
        out.writeInt(if (isLastAttemptForDay) 1 else 0)
    }

}
