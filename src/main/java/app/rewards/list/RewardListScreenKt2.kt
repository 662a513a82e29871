package app.rewards.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import app.bones2.ColorConstants
import app.rewardlist.RewardListPageState
import com.lanlevan.lanlevan.rewards.ui.rewardlist.views.NavigateUpReference

/**
 * Screen entry: a Scaffold with a top bar and the search-and-list content.
 * Rewritten from its compiled Compose form as an ordinary composable with the same
 * parameters and content; the top bar is RewardListSheetContent, the title bar with a back button.)
 */
@Composable
fun RewardListScreen(
    state: RewardListPageState,
    searchFilter: String,
    onSearch: RewardListCallback,
    onBackPressed: NavigateUpReference,
    onDenominationClicked: DenominationClickAdapter,
    onRewardClicked: RewardClickAdapter,
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // The focus target is remembered per composition, so the lambdas that refocus the bar
    // share one instance.
    val focusTarget = remember { FocusRequester() }
    Scaffold(
        modifier = Modifier.background(ColorConstants.screenBackground, RectangleShape).systemBarsPadding(),
        topBar = { RewardListSheetContent(RewardListUiState(state.title), onBackPressed) },
    ) { innerPadding ->
        RewardListContentLambda(
            innerPadding, focusTarget, searchFilter,
            onSearch, keyboardController, state, onRewardClicked,
            onDenominationClicked
        )
    }
}
