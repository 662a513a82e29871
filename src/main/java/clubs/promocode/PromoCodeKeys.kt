package clubs.promocode

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Key names are persisted in the DataStore file, so renaming either string orphans values already
 * stored under the old name.
 */
class PromoCodeKeys(val dataStore: DataStore<Preferences>) : PromoCodeDataSource {
    /**
     * This key is designated to store clubs promotion code
     */
    val promoCodeKey: Preferences.Key<String> = stringPreferencesKey(
        "clubs_promo_code_key"
    )

    /**
     * This key is designated to flag if this promotion code was used for the first session.
     */
    val firstSessionKey: Preferences.Key<Boolean> = booleanPreferencesKey(
        "first_session_when_clubs_promo_code_used"
    )
}
