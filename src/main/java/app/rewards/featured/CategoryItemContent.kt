/*
 * Builds one row of the category list: a padded list item with the category's image, title and
 * optional tag, then a full-width divider. Clicking the row hands the category to onItemClick. The
 * content is a LazyItemScope extension that is called per index from a lazy list.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.rewards.model2.RewardCategory
import app.rewards.usepoints.UsePointsState
import app.rewards.usepoints.UsePointsState.ContentState.SuccessState

class CategoryItemContent(
    private val category: UsePointsState.ContentState,
    private val onItemClick: (RewardCategory) -> Unit,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Precondition: category must be a SuccessState, or the cast throws ClassCastException,
        // and index must lie within its categories list, or the lookup throws.
        val item = (category as SuccessState).categories[index]
        Column {
            BonesListItem(
                modifier =
                    Modifier.padding(16.dp),
                image = { CategoryImageContent(item)() },
                title = { CategoryTitleContent(item)() },
                tag = { with(CategoryTagContent(item)) { invoke() } },
                onClick = { onItemClick(item) },
            )
            DividerComposable(
                color = BonesLocals.colors.palette.divider,
                modifier = Modifier.fillMaxWidth(1f),
            )
        }
    }
}
