package com.eldatra.clubs.data.impl.local

import androidx.datastore.preferences.core.edit
import app.session3.ClubsRepository
import clubs.promocode.FirstSessionFlow
import clubs.promocode.PromoCodeFlow
import clubs.promocode.PromoCodeKeys

/**
 * Keeps the clubs promo code and its first-session flag in the promo-code DataStore
 * (the steps clubs.promocode's Clear/InsertPromoCode/InsertJoinedApp continuations run).
 */
class DataStoreClubsPromoCodeDataSource(private val keys: PromoCodeKeys) : ClubsRepository {

    override suspend fun reset() {
        // This clears every key in the DataStore, not only the promo code and the first-session
        // flag.
        keys.dataStore.edit { it.clear() }
    }

    override suspend fun setEnabled(enabled: Boolean) {
        keys.dataStore.edit { it[keys.firstSessionKey] = enabled }
    }

    override suspend fun submit(value: String) {
        keys.dataStore.edit { it[keys.promoCodeKey] = value }
    }

    /**
     * Both flows read the same data stream, so each one reflects the edits made above.
     */
    override val events: PromoCodeFlow = PromoCodeFlow(keys.dataStore.data, keys)

    override val state: FirstSessionFlow = FirstSessionFlow(keys.dataStore.data, keys)
}
