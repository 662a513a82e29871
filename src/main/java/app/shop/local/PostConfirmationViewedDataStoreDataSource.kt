/*
 * Records, for each user, the millisecond timestamps at which post-confirmation content was
 * viewed, as a string set in a Preferences DataStore keyed by the user id. insert adds one
 * timestamp, and delete removes a batch of timestamps from the set of the first entry's user. get
 * exposes the stored set as a UserViewedFlow.
 */
package app.shop.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.coroutines2.safeData
import fetchshop.PostConfirmationViewedEntity as PostConfirmationViewed

internal class PostConfirmationViewedDataStoreDataSource(
    val dataStore: DataStore<Preferences>
) : PostConfirmationViewedDataSource {

    /**
     * Becomes true on the first insert call on this instance and is never reset here. It is held
     * in memory only, not in the DataStore.
     */
    override var hasInserted: Boolean = false

    override suspend fun insert(viewed: PostConfirmationViewed) {
        hasInserted = true
        dataStore.edit { mutablePreferences ->
            with(viewed) {
                val currentValues = mutablePreferences[stringSetPreferencesKey(userId)]?.toMutableSet() ?: LinkedHashSet()
                currentValues.add(timestampMs.toString())
                mutablePreferences[stringSetPreferencesKey(userId)] = currentValues
            }
        }
    }

    override suspend fun delete(cardViewed: ArrayList<PostConfirmationViewed>) : Boolean {
        // An empty batch touches nothing and reports false. Otherwise the result is true only when
        // removeAll dropped at least one stored timestamp.
        if(cardViewed.isEmpty()) return false
        val userId = cardViewed[0].userId
        val stringSetConfirm = cardViewed.map { it.timestampMs.toString() }.toSet()
        var result = false
        dataStore.edit { mutablePreferences ->
            val key = stringSetPreferencesKey(userId)
            val currentValues = mutablePreferences[key]?.toMutableSet() ?: LinkedHashSet()
            result = currentValues.removeAll(stringSetConfirm)
            mutablePreferences[key] = currentValues
        }
        return result
    }

    override fun get(userId: String): UserViewedFlow {
        return UserViewedFlow(
            upStream = dataStore.safeData(),
            userId = userId
        )
    }
}
