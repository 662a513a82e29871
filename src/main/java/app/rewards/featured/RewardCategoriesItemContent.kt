/*
 * Renders the header row of the reward categories list from the content state. While loading, it
 * shows a half-width placeholder divider. Once categories have loaded, it shows a titled row with
 * a view-all chip. Otherwise it shows nothing.
 */
package app.rewards.featured

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.bones.BonesListItem
import app.loading.Divider
import app.style.wego.WeGoStyleDefaults
import app.rewards.usepoints.UsePointsState

@Composable
fun LazyItemScope.RewardCategoriesItemContent(
    category: UsePointsState.ContentState,
    modifier: Modifier,
    onViewAll: () -> Unit,
) {
    when (category) {
        is UsePointsState.ContentState.LoadingState -> {
            // fillMaxWidth(0.5f) comes first in the chain, so the caller's modifier is applied
            // after the half-width rule.
            Divider(
                modifier = Modifier.fillMaxWidth(0.5f).then(modifier),
                color = WeGoStyleDefaults.localWeGoStyleCanvas.current.colors.placeholder,
            )
        }
        is UsePointsState.ContentState.SuccessState -> if (category.categories.isNotEmpty()) {
            // A successful but empty result shows no header, so view-all is never offered with
            // nothing to view.
            BonesListItem(
                modifier = modifier,
                title = { RewardCategoriesTitleContent() },
                trailingContent = { ViewAllButtonContent(onViewAll) },
            )
        }
        else -> {}
    }
}
