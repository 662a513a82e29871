package app.redemption

import androidx.lifecycle.MutableLiveData
import app.redemption3.RedemptionRepository
import app.util4.toZonedLocalDateTime as convertToZone
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.atomic.AtomicInteger

class RewardsNotificationManager(
    private val redemptionRepository: RedemptionRepository,
) {
    /** The number of unseen items */
    val unseenCount = AtomicInteger(0)

    /** Keeps track of rewards that are dated after the current date */
    val badgeCount = MutableLiveData(0)

    /**
     * Counts items from getRedemptions(false) that are not used; zero when the list is empty.
     */
    suspend fun getMyRewardsPageBadgeCount(): Int {
        return redemptionRepository.getRedemptions(false)
            .count { !it.isUsed }
    }

    /** Initializes the unseen count and updates the points hub badge */
    suspend fun initAndUpdateRewardsBadge(currentDate: ZonedDateTime?) {
        // Overwrites any decremented value, so this resets unseenCount to the repository's current
        // state.
        unseenCount.set(getMyRewardsPageBadgeCount())
        updateLorriTecBadge(currentDate)
    }

    suspend fun updateLorriTecBadge(currentDate: ZonedDateTime?) {
        val unseenItems = redemptionRepository.getRedemptions(false)
        val count = unseenItems.count {
            // A null currentDate makes every item fail, so the badge becomes 0. The expiry date is
            // converted to the system zone before comparing with currentDate.
            !it.isAvailable && currentDate != null && it.expiryDate.convertToZone(ZoneId.systemDefault())
                .atZone(ZoneId.systemDefault())
                .isAfter(currentDate)
        }

        badgeCount.postValue(count)
    }
}
