package app.me.domain

import app.pendingresult.PendingStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import media.store.MediaRepository

/**
 * Whether the user may still enter a referral code (the Me screen's referral code entry row): the invite friends page's
 * ownerEligibleForReferralEntry, as the referrals repository loads it; false until it has loaded or when it fails.
 * Written (PointsHistoryViewModel calls it, it exists nowhere).
 */
class IsEligibleForReferralEntryFlow(private val referralsRepository: MediaRepository) {
    /**
     * Loading and failure both map to false; distinctUntilChanged keeps equal values from being
     * emitted again.
     */
    fun flow(): Flow<Boolean> = referralsRepository.observeState()
        .map { it is PendingStatus.Success && it.data.ownerEligibleForReferralEntry }
        .distinctUntilChanged()
}
