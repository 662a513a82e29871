/*
 * Reads one user's string set of timestamps from each Preferences snapshot and emits it as
 * PostConfirmationViewed entries for that user, sorted by ascending timestamp. A missing key gives
 * an empty list.
 */
package app.shop.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import fetchshop.PostConfirmationViewedEntity as PostConfirmationViewed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class UserViewedFlow(
    private val upStream: Flow<Preferences>,
    private val userId : String
) : Flow<List<PostConfirmationViewed>> {

    override suspend fun collect(collector: FlowCollector<List<PostConfirmationViewed>>) {
        upStream.collect { preferences ->
            val shopViewedList = preferences[stringSetPreferencesKey(userId)] ?: emptySet()
           collector.emit(
               value = shopViewedList.map {
                   PostConfirmationViewed(
                       userId = userId,
                       // Entries that are not numbers count as timestamp 0.
                       timestampMs = try {
                           it.toLong()
                       } catch (e: NumberFormatException) {
                           0L
                       }
                   )
               }.sortedBy { it.timestampMs }
           )
        }
    }

}
