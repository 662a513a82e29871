package app.shop.local

/** Where the last merchant the user opened from the shop is kept, with when it was opened. */
interface LastMerchantViewedLocalDataSource {
    /**
     * The timestamp is stored with the id so the most recent merchant can be told apart.
     */
    suspend fun saveLastMerchantViewed(merchantId: String, timestamp: Long)

    suspend fun clear()
}
