/*
 * Groups rewards under one name and passes them between Android components as a Parcelable. The
 * first-reward properties read only the head of the list. The parcel holds the name, then the
 * reward count, then each reward, and the creator reads them back in that same order.
 */
package com.lanlevan.lanlevan.models.rewards

import android.os.Parcel
import android.os.Parcelable
import com.lanlevan.lanlevan.models.FetchMerchProductState

/**
 * A group of reward batches. Each element is a uniquely priced batch of items
 * with the same name.
 */
data class RewardBundle(
    val name: String,
    val storedRewards: List<Reward>
) : Parcelable {

    /**
     * On an empty list these give 0 points, ACTIVE state and false flags, so
     * isFirstRewardPointsZero is then true.
     */
    val firstRewardPoints get() = storedRewards.firstOrNull()?.points ?: 0
    val firstRewardState get() = storedRewards.firstOrNull()?.state ?: FetchMerchProductState.ACTIVE
    val isFirstRewardFeatured get() = storedRewards.firstOrNull()?.isFeatured ?: false
    val isFirstRewardRestricted get() = storedRewards.firstOrNull()?.isRestricted ?: false
    val isFirstRewardPointsZero get() = firstRewardPoints == 0
    val isFirstRewardExclusive get() = storedRewards.firstOrNull()?.isExclusive ?: false

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(name)
        val rewardListSize = storedRewards.size
        writeInt(rewardListSize)
        storedRewards.forEach { it.writeToParcel(out, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardBundle> = RewardBundleCreator()

        private class RewardBundleCreator : Parcelable.Creator<RewardBundle> {
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                RewardBundle(
                    readString()!!,
                    MutableList(readInt()) { Reward.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<RewardBundle?> = arrayOfNulls(size)
        }
    }
}
