/*
 * Fills the use-points lazy list from one content state. Four fixed items come first, in screen
 * order: the horizontally scrolling bucket strip, the featured-rewards header, the bucket rows and
 * the categories heading. After them, the loading state adds ten placeholder rows, the success
 * state adds one row per category, and any other state adds none. The caller owns the scroll and
 * list states; this builder only passes them through.
 */
package app.rewards.featured

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.rewards.usepoints.UsePointsState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.BucketClickedHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.ViewAllClickedHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsClickHandler

class LazyColumnContentBuilder(
    val scrollState: ScrollState,
    val content: UsePointsState.ContentState,
    val onItemClick: BucketClickedHandler,
    val lazyListState: LazyListState,
    val featuredListState: LazyListState,
    val onRewardClicked: RewardsCallbackAdapter,
    val onRetry: ViewAllClickedHandler,
    val onCategoryClick: RewardsClickHandler,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The height is set to the content's maximum intrinsic height, so the horizontally
        // scrolled strip is as tall as its tallest child.
        val baseModifier = Modifier.height(IntrinsicSize.Max)
        val isLoading = content is UsePointsState.ContentState.LoadingState
        // Scrolling is disabled while the content is still loading
        val contentModifier = baseModifier.horizontalScroll(
            scrollState,
            !isLoading,
        )
        val sectionModifier = Modifier
            .padding(top = 32.dp)
            .padding(horizontal = 16.dp)
        val headerModifier = Modifier.padding(top = 24.dp)
        val categoriesModifier = Modifier.padding(
            start = 16.dp,
            top = 32.dp,
            end = 8.dp,
        )
        // Each item builds its helper object and invokes it at once; the order of these calls is
        // the order on screen.
        scope.item {
            BucketsScrollItem(
                modifier = contentModifier,
                state = content,
                onItemClick = onItemClick,
            )()
        }
        scope.item {
            FeaturedRewardsHeaderLambda(
                state = content,
                modifier = sectionModifier,
            )()
        }
        scope.item {
            BucketRowsItem(
                modifier = headerModifier,
                state = content,
                lazyListState = lazyListState,
                featuredListState = featuredListState,
                onRewardClick = onRewardClicked,
            )()
        }
        scope.item {
            RewardCategoriesItemContent(
                content = content,
                modifier = categoriesModifier,
                onRetry = onRetry,
            )()
        }
        if (isLoading) {
            // A fixed count of ten placeholders stands in for the categories until loading
            // finishes.
            scope.items(count = 10) {
                RewardCategoryPlaceholder()
            }
        } else {
            if (content is UsePointsState.ContentState.SuccessState) {
                val flatSize = content.categories.size
                // The count equals categories.size, so CategoryItemContent receives indexes 0 to
                // size minus one. An empty list emits no rows.
                scope.items(count = flatSize) { index ->
                    CategoryItemContent(
                        state = content,
                        onCategoryClick = onCategoryClick,
                    )(index)
                }
            }
        }
    }
}
