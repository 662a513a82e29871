/*
 * Exposes a SearchView's query text as a Flow that starts with the current text and then emits
 * each change. Submits are consumed without emitting anything.
 */
package app.ui.util

import androidx.appcompat.widget.SearchView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.onStart

fun SearchView.flowOnTextChange(): Flow<String> = callbackFlow {
    val resultsTextWatcher = object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Returning true marks the submit as handled, and nothing is sent.
            return true
        }

        override fun onQueryTextChange(query: String): Boolean {
            // trySend drops the value instead of suspending when the channel cannot take it.
            trySend(query)
            return true
        }
    }
    setOnQueryTextListener(resultsTextWatcher)
    // The SearchView holds only one query listener, so a second collection replaces the first
    // one's listener.
    awaitClose { setOnQueryTextListener(null) }
}.onStart {
    // Emit the current query first so collectors start with the existing text
    emit(query.toString())
}
