/*
 * Keeps per-user local state in a Preferences DataStore and hands user row updates to userDao.
 * Reads are cold flows over userDataStore.data, each decoding one key through a helper class that
 * reads the public keys and moshiBuilder back from this instance. Writes go through
 * DataStore.edit, which applies each change as one atomic update and then re-emits data, so the
 * read flows see every write.
 */
package app.user.data

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.eldatra.data.rewards.api.legacy.ShippingAddress
import com.squareup.moshi.Moshi
import app.celebrations.dao.UserDao
import com.eldatra.user.data.api.models.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import userlocal.UserLocalData

internal class UserLocalDataSource2(
    private val userDataStore: DataStore<Preferences>,
    val moshiBuilder: Moshi.Builder,
    private val userDao: UserDao
) : UserLocalDataSource {

    /**
     * Public so the helper classes read and write this same key; changing the string leaves values
     * stored under the old name unread.
     */
    val shippingAddressKey = stringPreferencesKey("shipping_address_key")

    override fun shippingAddressFlow(): Flow<ShippingAddress?> {
        return ShippingAddressFlow(userDataStore.data, this)
    }

    override suspend fun saveShippingAddress(address: ShippingAddress) {
        // The continuation serializes the address to JSON and stores it under shippingAddressKey
        // inside this edit transaction.
        userDataStore.edit { SaveShippingAddressContinuation(dataSource = this, address = address).invoke(it) }
    }

    /**
     * Null until markAsFirstAppSession first writes it.
     */
    val firstAppSessionKey = booleanPreferencesKey("first_app_session_key")

    override fun firstAppSession(): Flow<Boolean?> {
        return FirstAppSessionFlow(userDataStore.data, this)
    }

    suspend fun markAsFirstAppSession(isFirstSession: Boolean) {
        // Writing false still sets the key, so firstAppSession then emits false instead of null.
        userDataStore.edit { it[firstAppSessionKey] = isFirstSession }
    }

    /** The first-session flag and shipping address together; emits again when either changes. */
    fun localUserFlow(): Flow<UserLocalData> =
        combine(firstAppSession(), shippingAddressFlow()) { firstSession, address -> UserLocalData(firstSession, address) }

    /** Clears every stored preference; the stored user row is left to the user table. */
    suspend fun clearUser(withDefaults: Boolean) {
        // Removing both keys makes both read flows emit null.
        userDataStore.edit { it.clear() }
    }

    /**
     * Goes to userDao, not the DataStore, so localUserFlow does not emit for this change.
     */
    suspend fun updateUser(user: User) {
        userDao.updateUser(user)
    }
}
