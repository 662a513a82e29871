/*
 * Stores the arguments for MilestoneContent so that the call can be passed around as a composable
 * callable. Invoke forwards them unchanged, and here the modifier is required rather than
 * defaulted.
 */
package social.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.rewards.state.CountState
import com.lanlevan.lanlevan.social.views.fragments.GameListOpenGame

class MilestoneContentLambda(
    private val uiState: CountState,
    private val onAppPressed: GameListOpenGame,
    private val source: String,
    private val modifier: Modifier
) {

    @Composable
    operator fun invoke() {
        MilestoneContent(
            uiState         = uiState,
            onAppPressed    = onAppPressed,
            source          = source,
            modifier        = modifier
        )
    }

}
