package app.rewards.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.compose.units.AppTheme
import app.rewardlist.RewardListPageState
import app.ui.focus.FocusSearchBar
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.NavigateUpReference

/**
 * Screen entry: a Scaffold with a top bar and the search-and-list content, restartable through
 * RewardListWrapperLambda.
 */
fun RewardListScreen(
    state: RewardListPageState,
    searchFilter: String,
    onSearch: ActivityModule,
    onBackPressed: NavigateUpReference,
    onDenominationClicked: BrandDetailFetchBlock,
    onRewardClicked: ICodecCallbacks,
    composer: Composer,
    changed: Int,
) {
    val currentComposer = composer.startRestartGroup(764325277)
    var dirty = changed
    // Each parameter has a 3-bit slot starting at bit 1. When the slot is empty, the lower flag
    // means changed and the upper flag means unchanged. For state, 4 means changed and 2 means
    // unchanged.
    if ((changed and 14) == 0) {
        dirty =
            dirty or if (currentComposer.changed(state)) 4 else 2
    }

    if ((changed and 112) == 0) {
        dirty =
            dirty or if (currentComposer.changed(searchFilter)) 32 else 16
    }

    if ((changed and 896) == 0) {
        dirty =
            dirty or if (currentComposer.changedInstance(onSearch)) 256 else 128
    }

    if ((changed and 7168) == 0) {
        dirty =
            dirty or if (currentComposer.changedInstance(onBackPressed)) 2048 else 1024
    }

    if ((changed and 57344) == 0) {
        dirty =
            dirty or if (currentComposer.changedInstance(onDenominationClicked)) 16384 else 8192
    }

    if ((changed and 458752) == 0) {
        dirty =
            dirty or if (currentComposer.changedInstance(onRewardClicked)) 131072 else 65536
    }

    // 74898 means all six parameters are marked unchanged; only then, and while skipping is
    // allowed, is the whole body skipped.
    if ((dirty and 374491) == 74898 && currentComposer.skipping) {
        currentComposer.skipToGroupEnd()
    } else {
        val keyboardController = currentComposer.consume(LocalSoftwareKeyboardController)
        // The focus target is remembered per composition, so the lambdas that refocus the bar
        // share one instance.
        val focusTarget = FocusSearchBar.rememberFocusTarget(currentComposer)
        val companion: Modifier = Modifier
        val backgroundColor = AppTheme.of(currentComposer).colors.screenBackground
        Scaffold(
            companion.background(backgroundColor, RectangleShape).systemBarsPadding(),
            null,
            composableLambda(
                currentComposer, -2078949470, true,
                RewardListTopBarLambda(dirty, 0, onBackPressed, state)
            ),
            null, null, null, 0, false, null, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            composableLambda(
                currentComposer, -748444197, true,
                RewardListContentLambda(
                    focusTarget, searchFilter,
                    onSearch, keyboardController, dirty, state, onRewardClicked,
                    onDenominationClicked
                )
            ),
            currentComposer,
            384, 12582912, 131066
        )
    }

    // A null scope means no recomposition can restart this group; otherwise the original changed
    // flags are captured so it can be called again.
    val scope = currentComposer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(
            RewardListWrapperLambda(
                state, searchFilter, onSearch, onBackPressed,
                onDenominationClicked, onRewardClicked, changed
            )
        )
    }

}
