/*
 * Holds milestone rows and a selection flag, and on invoke renders AppRows with both, unchanged.
 */
package social.ui2

import androidx.compose.runtime.Composable
import app.rewards.model.IncompleteMilestone

class TabsLambda(private val items: List<IncompleteMilestone>, private val selected: Boolean) {

    @Composable
    operator fun invoke() {
        AppRows(
            items       = items,
            selected    = selected
        )
    }

}
