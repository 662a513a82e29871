package marker

import app.brand.dao.OfferDao
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import kotlinx.coroutines.flow.first
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import app.offers.reactions3.OfferReactionShimmerDataEntity
import app.offers6.OfferReactionShimmerData
import offer.reaction.db.OfferReactionShimmerDao

internal class OfferLocalDataSource(val offerDao: OfferDao, val offerReactionShimmerDataDao: OfferReactionShimmerDao) : Trackable {

    val allOffers = offerDao.getAll()
    val offersSnapshot = offerDao.observeReactions()
    val offerCount = offerDao.observeFavorites()
    val offersWithReactions = offerDao.observeOffers()

    /** The stored offer with this id (observeByTag queries by id); null while none is stored (the callers' `?:`). */
    fun getOffer(id: String): Flow<Offer?> = offerDao.observeByTag(id)

    fun getOfferFlow(id: String): Flow<Offer?> = offerDao.observeByTag(id)

    /** The page number is passed through as the DAO's limit, as the repository interface leaves it. */
    fun getOffersPage(pageNumber: Int): Flow<List<Offer>> = offerDao.observeByLimit(pageNumber)

    fun getOffersFeed(numOffersToShow: Int): Flow<List<Offer>> = offerDao.observeTopOffers(numOffersToShow)

    fun getOffersByIds(ids: List<String>): Flow<List<Offer>> = offerDao.observeByIds(ids)

    /** The stored offers as they are now (no remote offer list is fetched here: loading reads the store). */
    suspend fun loadOffers(): List<Offer> = offerDao.getAll().first()

    /** Writes the given reaction counts and reacting users onto the stored offer with this id. */
    suspend fun sendOfferEvents(
        offerId: String,
        reactions: Map<String, OfferReactionDataEntity>,
        users: List<OfferReactionUserEntity>,
    ) = offerDao.updateReaction(offerId, reactions, users)

    suspend fun saveOfferReactions(offers: List<Offer>, reactions: Map<String, OfferReactionEntity>) =
        offerDao.sync(offers, reactions)

    suspend fun insertOfferReactionData(entity: OfferReactionShimmerDataEntity) = offerReactionShimmerDataDao.saveShimmer(entity)

    /** The user's stored shimmer data as it changes (null while none is stored). */
    fun getOfferReactionDataFlow(userId: String?): Flow<OfferReactionShimmerData?> =
        ShimmerDataFlowMapper(offerReactionShimmerDataDao.observeShimmer(userId.orEmpty()) as Flow<OfferReactionShimmerDataEntity?>)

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
