package app.brand.dao

import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity
import com.lanlevan.lanlevan.models.Offer
import kotlinx.coroutines.flow.Flow
import offers.UrgencyIcon

internal interface OfferDao {
    fun getAll(): Flow<List<Offer>>

    fun observeByIds(ids: List<String>): Flow<List<Offer>>

    fun observeByLimit(limit: Int): Flow<List<Offer>>

    fun observeTopOffers(count: Int): Flow<List<Offer>>

    suspend fun insertOffers(offers: List<Offer>)

    suspend fun deleteAll()

    // The offer's four urgency columns (DefaultOfferRepository.updateOfferUrgency).
    suspend fun updateOfferUrgency(
        offerId: String,
        description: String?,
        backgroundColor: String?,
        foregroundColor: String?,
        urgencyIcon: UrgencyIcon?
    )

    // The number of offers with progress (OfferLocalDataSource.offerCount).
    fun observeFavorites(): Flow<Int>

    // One offer by id, null when absent.
    fun observeByTag(tag: String): Flow<Offer?>

    // The offers with progress, by end day (OfferLocalDataSource.offersSnapshot).
    fun observeReactions(): Flow<List<Offer>>

    // The offers with related brands (OfferLocalDataSource.offersWithReactions).
    fun observeOffers(): Flow<List<Offer>>

    suspend fun updateReaction(
        id: String,
        reactions: Map<String, @JvmSuppressWildcards OfferReactionDataEntity>,
        users: List<OfferReactionUserEntity>
    )

    // The map key is the id of the reaction row to update.
    suspend fun updateReactions(
        reactions: Map<String, OfferReactionEntity>
    ) {
        // Each entry is written separately, so a failure partway leaves earlier reactions applied;
        // an empty map writes nothing.
        reactions.forEach { (id, reaction) ->
            updateReaction(id, reaction.reactions, reaction.users)
        }
    }

    // Replaces every stored offer and then applies the given reactions.
    suspend fun sync(offers: List<Offer>, reactions: Map<String, OfferReactionEntity>) {
        // Order matters: offers are cleared and reinserted before reactions are applied, so
        // reaction updates target the new rows. Without a surrounding transaction a failure can
        // leave offers deleted or reactions unapplied.
        deleteAll()
        insertOffers(offers)
        updateReactions(reactions)
    }
}
