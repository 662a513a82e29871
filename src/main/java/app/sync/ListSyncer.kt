package app.sync

import redemption.sources.RedemptionLocalStore

/** Store that fetches a list and saves a given list. */
interface ListSyncer : RedemptionLocalStore {
    /** Fetches the list to synchronize. */
    suspend fun fetch(): List<Any>

    /** Saves the given [list]. */
    suspend fun save(list: List<Any>): Unit

    /** Calls [fetch], then saves [list]. */
    suspend fun sync(list: ArrayList<Any>) {
        // The fetched list is discarded, so saving depends on the call completing rather than on
        // its result; a failed fetch throws and skips the save.
        fetch()
        save(list)
    }
}
