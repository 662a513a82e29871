/*
 * Composable body that renders either the alternate like-state header or the banner for a
 * collection, unless Compose can skip it, and passes the collapsing app bar state to either one.
 */
package collection.ui

import androidx.compose.runtime.Composer
import app.ui.state2.CollapsingAppBarState
import app.collections.CollectionState

internal class ClubsCtaContentLambda(
    private val item: CollectionState,
    private val state: CollapsingAppBarState,
    ) : Function2<Composer, Int, Unit> {
        override fun invoke(c: Composer, i: Int) {
            if ((i and 0b1011) == 0b0010 && c.skipping) {
                c.skipToGroupEnd()
            } else {
                // Throws ClassCastException if item is any CollectionState other than Success.
                val success = item as CollectionState.Success
                if (success.altHeaderEnabled) {
                    CollectionLikeState(success, state)
                } else {
                    CollectionBanner(success, state)
                }
            }
        }
    }
