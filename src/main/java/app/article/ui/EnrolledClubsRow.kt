/*
 * Adds the club landing list content when invoked on a LazyListScope: an offer chips item, one row
 * per filter, and then, if the landing content is enabled, a spacer and sort pill rows. Every row
 * gets the same view state and callbacks.
 */
package app.article.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.actions.ClubsLandingComposablesAction
import clubs.signup2.ClubsLandingState
import app.selection.SelectionSource
import clubs.ui.cta.ClubsOfferChipsItemState
import app.article.ui.OfferChipsContent

class EnrolledClubsRow(
    private val onItemSelected: (String, List<String>, SelectionSource, String) -> Unit,
    private val onAction: ClubsLandingComposablesAction,
    private val listState: ClubsOfferChipsItemState,
    private val viewState: ClubsLandingState,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) = with(scope) {
        val chipsState = this@EnrolledClubsRow.listState
        val viewStateLocal = this@EnrolledClubsRow.viewState
        val onSelect = this@EnrolledClubsRow.onItemSelected
        val action = this@EnrolledClubsRow.onAction

        item {
            OfferChipsContent(
                onAction = action,
                onSelectionChange = onSelect,
                state = chipsState,
                viewState = viewStateLocal
            )
        }

        items(chipsState.filters) { filter ->
            FilterChipItem(filter, viewStateLocal, onSelect, action)
        }

        // viewState must be a LandingContentState here; any other subtype makes this unchecked
        // cast throw ClassCastException while the list is built.
        val content = viewStateLocal as ClubsLandingState.LandingContentState
        if (content.data.enabled) {
            if (chipsState.filters.isNotEmpty() && chipsState.sortPills.isNotEmpty()) {
                // The spacer separates the two groups only when both filters and sort pills exist.
                item(content = ClubsLandingComposables.SpacerItem)
            }

            val pills = chipsState.sortPills
            if (pills.size > 1) {
                // The first pill is skipped: with three pills, rows are built for the second and
                // third, and with one pill none are built.
                items(pills.drop(1)) { pill ->
                    SortPillItem(pill, viewStateLocal, onSelect, action)
                }
            }
        }
    }
}
