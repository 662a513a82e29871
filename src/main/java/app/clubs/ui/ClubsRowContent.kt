/*
 * Turns a clubs row state into a LazyListScope builder. When invoked, it adds ClubOffersList to
 * the scope and passes along the analytics source, params, list state and both selection
 * callbacks.
 */
package app.clubs.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import impressions.ImpressionSource

class ClubsRowContent(
    private val state: ClubsRowState,
    private val analytics: ImpressionSource,
    private val params: Map<String, Any?>,
    private val lazyListState: LazyListState,
    private val onClubSelected: (String, Boolean) -> Unit,
    private val onSelect: (String) -> Unit,
) : (LazyListScope) -> Unit {

    private val ownerId = "me"

    override fun invoke(scope: LazyListScope) {
        // Invoke this only while the state is Loaded; any other ClubsRowState makes the cast throw
        // ClassCastException.
        scope.ClubOffersList(
            state as ClubsRowState.Loaded,
            ownerId,
            analytics,
            params,
            lazyListState,
            onClubSelected,
            onSelect,
        )
    }
}
