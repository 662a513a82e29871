/*
 * rememberSaveable calls this only when it has no saved value, so the int state starts at
 * initialSelectedTabIndex.
 */
package social.ui2

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import app.rewards.state.TabState

class GameStateValueLambda(
    private val gameState: TabState.TabsContent,
) : Function0<MutableIntState> {
    override fun invoke(): MutableIntState = mutableIntStateOf(gameState.initialSelectedTabIndex)
}
