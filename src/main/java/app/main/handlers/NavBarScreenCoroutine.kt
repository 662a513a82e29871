/*
 * Opens a bottom-bar tab: emits expanded=false to the view model, asks the presenter to open the
 * screen, then posts a BottomBarScrollEvent with the screen's id on the event bus.
 */
package app.main.handlers

import com.lanlevan.lanlevan.activities.main.MainActivity
import app.events4.BottomBarScrollEvent
import tabs.model.TabDefinition

class NavBarScreenCoroutine(private val activity: MainActivity, private val screen: TabDefinition) {
    suspend fun run() {
        activity.viewModel.emitExpanded(false)
        activity.presenter.openScreen(screen)
        val popupHide = BottomBarScrollEvent(screen.id)
        activity.presenter.eventBus.post(popupHide)
    }
}
