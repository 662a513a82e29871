package app.shop.data

import kotlinx.coroutines.flow.Flow

/** The ids that have seen the shop's Spanish-language disclaimer. */
interface SpanishDisclaimerViewedDataSource {
    /**
     * Each emission is the whole list of ids.
     */
    fun get(): Flow<List<String>>
}
