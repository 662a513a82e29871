package app.rewards.data2

import androidx.datastore.preferences.core.edit
import app.boost.data.BoostEntityStore
import app.boost.data.BoostVisitedLocalDataSource
import app.boost.data.BoostsByBrandFlow
import app.boost.data.VisitedBoostFlow
import boost.mapping.BoostModelFlow
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity
import kotlinx.coroutines.flow.Flow

/**
 * The boosts that the discover sync stores (DefaultDiscoverRepository and its BoostsContinuation
 * call it), over the boost table's store; and whether the boosts tab was visited (the boost DataStore's flag).
 */
internal class RenmeTorRepository(
    private val boostEntityStore: BoostEntityStore,
    private val visitedSource: BoostVisitedLocalDataSource,
) : OfferRepository {
    /** Replaces every stored boost with the given ones, in one transaction. */
    suspend fun replaceBoosts(boosts: List<BoostEntity>) {
        boostEntityStore.dao.emitList(ArrayList(boosts))
    }

    /** Deletes the stored boosts (the discover state is being reset). */
    suspend fun removeStaleBoosts() {
        boostEntityStore.dao.prepare()
    }

    @Suppress("UNCHECKED_CAST")
    private val boosts: Flow<List<BoostEntity>> get() = boostEntityStore.dao.flow as Flow<List<BoostEntity>>

    /** The boosts tab was seen (BoostVisitedAction, the boost pop-up): [getSource] emits true from now on. */
    override suspend fun loadInitial(): Any? = visitedSource.dataStore.edit { it[visitedSource.hasVisitedKey] = true }

    override fun observeAll(): BoostModelFlow = BoostModelFlow(boosts)

    /** The stored boosts of the given brands. */
    @Suppress("UNCHECKED_CAST")
    override fun observeItems(gifts: ArrayList<*>): BoostModelFlow = BoostModelFlow(BoostsByBrandFlow(boosts, gifts as List<String>))

    override suspend fun refreshItems(offers: ArrayList<*>): Any? = replaceBoosts(offers as List<BoostEntity>)

    /** The visited flag; null until the tab is first seen. */
    override fun getSource(): VisitedBoostFlow = VisitedBoostFlow(visitedSource.dataStore.data, visitedSource)
}
