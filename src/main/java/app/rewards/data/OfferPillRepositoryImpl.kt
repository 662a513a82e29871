package app.rewards.data

import app.sync.KeyedListStore
import kotlinx.coroutines.flow.Flow
import redemption.sources.RedemptionRemoteSource
import rewards.models.OfferPillEntity

/**
 * Implementation of RedemptionRemoteSource backed by the offer pill DAO.
 *
 * @property offerPillDao The DAO for offer pill entities.
 */
class OfferPillRepositoryImpl(
    val offerPillDao: KeyedListStore
) : RedemptionRemoteSource {

    /**
     * Stored offer pills are scoped by userId, so one user's replacement is passed to the store
     * with that same key.
     */
    override suspend fun replaceRemoteRedemptions(userId: String, offerPills: ArrayList<OfferPillEntity>) {
        offerPillDao.replaceRemoteRedemptions(userId, offerPills)
    }

    /**
     * The observed flow is keyed by userId; switching users needs a fresh collection with the new
     * id.
     */
    override fun observeRedemptions(userId: String): Flow<List<OfferPillEntity>> {
        return offerPillDao.observeRedemptions(userId)
    }
}
