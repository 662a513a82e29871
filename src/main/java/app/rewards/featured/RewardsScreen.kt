/*
 * Builds the rewards screen as a scaffold. Its snackbar host shows the education snackbar, and its
 * content area is filled by the use-points content. RewardsScreen owns the scaffold state and
 * hands it, with every click and event callback, to that content. RewardsBucketsSection lays the
 * page out in a lazy column, remembering three scroll states and a list-content builder. After
 * composition it starts an effect keyed on the education event. The top-level dp values describe
 * bucket sizing.
 */
package app.rewards.featured

import app.rewards.usepoints.UsePointsState
import app.viewstate.EducationState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.BucketClickedHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.EducationSnackbarCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsActionCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsClickHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.ViewAllClickedHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Modifier

/**
 * BucketRowsItem uses this as the maximum width of bucket labels and skeleton label text.
 */
val BucketIconSizeDp: Dp = 84.dp
val BucketCardWidthDp: Dp = 140.dp
/**
 * Same value as the literal 32dp spacing between items in the bucket row.
 */
val BucketSpacingDp: Dp = 32.dp

@Composable
fun RewardsScreen(
    uiState: UsePointsState,
    event: EducationState,
    onBucketClicked: BucketClickedHandler,
    onFeaturedRewardClicked: RewardsCallbackAdapter,
    onCategoryClicked: RewardsClickHandler,
    onViewAllClicked: ViewAllClickedHandler,
    onRefreshRewards: RewardsActionCallback,
    onRewardsEventComplete: RewardsEventCallback,
    onEducationSnackbarDismissed: EducationSnackbarCallback,
    composer: Composer?, changed: Int
) {
    // The scaffold state is remembered across recompositions and passed into the content, so
    // scaffold and content share one instance.
    val scaffoldState = rememberScaffoldState()
    val backgroundColor = AppTheme.colors.palette.background
    Scaffold(
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHostContent(event, onEducationSnackbarDismissed, changed)
        },
        backgroundColor = backgroundColor,
        content = { scaffoldPadding ->
            UsePointsScaffoldContent(
                scaffoldPadding, uiState, changed, event, onRefreshRewards,
                onBucketClicked, onFeaturedRewardClicked, onCategoryClicked, onViewAllClicked,
                onRewardsEventComplete, scaffoldState, onEducationSnackbarDismissed
            )
        }
    )
}

@Composable
fun RewardsBucketsSection(
    uiState: UsePointsState.ContentState,
    event: EducationState,
    scrollState: PaddingValues,
    onBucketClicked: BucketClickedHandler,
    onFeaturedRewardClicked: RewardsCallbackAdapter,
    onCategoryClicked: RewardsClickHandler,
    onViewAllClicked: ViewAllClickedHandler,
    onRewardsEventComplete: RewardsEventCallback,
    composer: Composer?, changed: Int
) {
    // The three states are remembered here, so scroll positions survive recomposition of this
    // section.
    val bucketsScrollState = rememberScrollState()
    val lazyListState = rememberLazyListState()
    val featuredListState = rememberLazyListState()
    // The builder lambda is recreated only when one of the listed keys changes; otherwise the
    // LazyColumn receives the same instance. The event and the completion callback are not keys
    // because the builder does not use them.
    val listContent: LazyListScope.() -> Unit = remember(
        bucketsScrollState, uiState, onBucketClicked,
        lazyListState, featuredListState, onFeaturedRewardClicked, onViewAllClicked,
        onCategoryClicked
    ) {
        {
            LazyColumnContentBuilder(
                bucketsScrollState, uiState, onBucketClicked,
                lazyListState, featuredListState, onFeaturedRewardClicked, onViewAllClicked,
                onCategoryClicked
            )
        }
    }
    // The padding comes from the PaddingValues parameter, and the list is driven by
    // featuredListState, the same state later handed to the launched effect.
    LazyColumn(
        modifier = Modifier.padding(scrollState),
        state = featuredListState,
        contentPadding = PaddingValues(vertical = 24.dp),
        // Scrolling stays off while placeholders are shown
        userScrollEnabled = uiState !is UsePointsState.ContentState.LoadingState,
        content = listContent
    )
    // The effect starts on first composition and restarts, cancelling the previous run, only when
    // the event changes. A new uiState alone does not restart it, so it keeps the state captured
    // at launch.
    LaunchedEffect(event) {
        UsePointsLambda(uiState, event, featuredListState, onRewardsEventComplete)
    }
}
