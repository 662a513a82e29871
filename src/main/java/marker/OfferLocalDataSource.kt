package marker

import app.brand.dao.OfferDao
import app.offers.reactions3.OfferReactionShimmerDataEntity
import app.offers6.OfferReactionShimmerData
import offer.reaction.db.OfferReactionShimmerDao

class OfferLocalDataSource(val offerDao: OfferDao, val offerReactionShimmerDataDao: OfferReactionShimmerDao) : Trackable {

    val allOffers = offerDao.getAll()
    val offersSnapshot = offerDao.observeReactions()
    val offerCount = offerDao.observeFavorites()
    val offersWithReactions = offerDao.observeOffers()

    /**
     * On first lookup for a user, default shimmer data is stored and returned, so later calls read
     * the stored row.
     */
    suspend fun getOrCreateReactionShimmerData(userId: String): OfferReactionShimmerData {
        val shimmerData = offerReactionShimmerDataDao.getShimmerData(userId)
        if (shimmerData != null) {
            return OfferReactionShimmerData(
                numSessionsWithActiveShimmer = shimmerData.numSessionsWithActiveShimmer,
                userId = shimmerData.userId,
                shouldShowShimmer = shimmerData.shouldShowShimmer,
                hasUserReacted = shimmerData.hasUserReacted,
            )
        }
        // Defaults are zero sessions, shimmer shown and no reaction yet. They must match the
        // entity saved below.
        val defaultShimmerData = OfferReactionShimmerData(
            numSessionsWithActiveShimmer = 0,
            userId = userId,
            shouldShowShimmer = true,
            hasUserReacted = false,
        )
        // The default is saved before returning. If the save throws, the caller gets the exception
        // and not the default.
        offerReactionShimmerDataDao.saveShimmer(
            OfferReactionShimmerDataEntity(
                numSessionsWithActiveShimmer = 0,
                userId = userId,
                shouldShowShimmer = true,
                hasUserReacted = false,
            ),
        )
        return defaultShimmerData
    }
}
