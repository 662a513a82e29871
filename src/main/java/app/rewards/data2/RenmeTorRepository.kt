package app.rewards.data2

import app.boost.data.BoostEntityStore
import com.eldatra.renmetor.data.impl.local.entities.BoostEntity

/**
 * The boosts that the discover sync stores (DefaultDiscoverRepository and its BoostsContinuation
 * call it), over the boost table's store.
 */
internal class RenmeTorRepository(
    private val boostEntityStore: BoostEntityStore,
) {
    /** Replaces every stored boost with the given ones, in one transaction. */
    suspend fun replaceBoosts(boosts: List<BoostEntity>) {
        boostEntityStore.dao.emitList(ArrayList(boosts))
    }

    /** Deletes the stored boosts (the discover state is being reset). */
    suspend fun removeStaleBoosts() {
        boostEntityStore.dao.prepare()
    }
}
