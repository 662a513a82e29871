/*
 * Captures every argument of RewardsBucketsSection so the section can be run later as a
 * two-argument composable function. Only a composer needs to be supplied at that point. Invoking
 * it forwards all captured values unchanged, apart from the change flags, which are adjusted
 * first.
 */
package app.rewards.featured

import app.viewstate.EducationState
import app.rewards.usepoints.UsePointsState
import com.lanlevan.lanlevan.rewards.ui.rewards.views.BucketClickedHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsCallbackAdapter
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsClickHandler
import com.lanlevan.lanlevan.rewards.ui.rewards.views.RewardsEventCallback
import com.lanlevan.lanlevan.rewards.ui.rewards.views.ViewAllClickedHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

// Lambda wrapper that renders the buckets section
internal class BucketsSectionLambda(
    private val uiState: UsePointsState.ContentState,
    private val event: EducationState,
    private val scrollState: PaddingValues,
    private val onBucketClicked: BucketClickedHandler,
    private val onFeaturedRewardClicked: RewardsCallbackAdapter,
    private val onCategoryClicked: RewardsClickHandler,
    private val onViewAllClicked: ViewAllClickedHandler,
    private val onRewardsEventComplete: RewardsEventCallback,
    private val changedFlags: Int
) : Function2<Composer?, Int, Unit> {

    /**
     * The Int passed at call time is ignored; the flags captured at construction are used instead.
     */
    override fun invoke(composer: Composer?, unused: Int) {
        // Sets the lowest bit of the stored flags and passes the result through updateChangedFlags
        // before the section receives it.
        val changed = updateChangedFlags(changedFlags or 1)
        RewardsBucketsSection(
            uiState, event, scrollState,
            onBucketClicked, onFeaturedRewardClicked, onCategoryClicked, onViewAllClicked,
            onRewardsEventComplete, composer, changed
        )
    }
}
