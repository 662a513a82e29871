/*
 * Handles a double click on the playground tab: it reports EducationChange.PLAY_MOVE, then stores
 * the tab into the remembered state that BottomBarContent draws from.
 */
package app.home.bottomnav

import androidx.compose.runtime.MutableState
import education3.EducationChange
import tabs.model.TabDefinition

/**
 * Lambda for play move action.
 */
class SelectMoveLambda(
    private val onNavigate: (EducationChange) -> Unit,
    private val item: TabDefinition,
    private val selectedState: MutableState<TabDefinition.PlaygroundTab>,
) : () -> Unit {
    override fun invoke() {
        onNavigate(EducationChange.PLAY_MOVE)
        // item must be a PlaygroundTab, or this cast throws.
        val selectedPlaygroundTab = item as TabDefinition.PlaygroundTab
        selectedState.value = selectedPlaygroundTab
    }
}
