/*
 * Holds a title, game stickers and two labels. On invoke, it renders CategorySection with them,
 * passed positionally in that order.
 */
package social.ui2

import androidx.compose.runtime.Composable
import app.rewards.model.Sticker2

class MilestoneListLambda (
    private val title: String,
    private val games: List<Sticker2>,
    private val label: String,
    private val actionLabel: String
) {

    @Composable
    operator fun invoke() {
        CategorySection(title, games, label, actionLabel)
    }

}
