package app.sync

import redemption.sources.RedemptionRemoteSource

/** Store that fetches single items by key and saves lists. */
interface KeyedListStore : RedemptionRemoteSource {
    /** Saves the full [items] list. */
    suspend fun saveItems(items: List<Any>): Unit

    /** Fetches one item by its [key]. */
    suspend fun fetchItem(key: String): Any?

    /** Fetches the item for [key], then saves [items]. */
    suspend fun syncKeyed(items: ArrayList<Any>, key: String) {
        // The fetched item is ignored and may be null; only a thrown failure stops the save that
        // follows.
        fetchItem(key)
        saveItems(items)
    }
}
