package receiptdetail2

import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.platformDefaultKeyMapping
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.lanlevan.lanlevan.activities.main.MainActivity
import app.events6.Event
import torsato.PelmedorDto
import app.model.PelmedorEntity
import app.pelmedor.mapper.toDto
import tabs.model.TabDefinition
import app.overlay.Controller
import app.pendingresult.NavTab
import kotlinx.coroutines.launch

// Each kind expects a different target and input type.
class ReceiptDetailCallbacks(private val target: Any, private val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts target and input to its own types; the wrong pairing throws
     * ClassCastException.
     */
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> null.also { (target as List<*>)[input as Int] }
        // Copies the selection only for the platform copy key command and returns whether the
        // event was handled.
        1 -> { val keyEvent = input as KeyEvent; val isCopy = platformDefaultKeyMapping.map(keyEvent) == KeyCommand.COPY; if (isCopy) (target as SelectionManager).copy(); isCopy }
        2 -> {
            val entity = input as PelmedorEntity
            // Only the listed fields are taken from the transformed copy; all other entity fields
            // keep their values.
            val dto = (target as (PelmedorDto) -> PelmedorDto).invoke(entity.toDto())
            entity.copy(storeName = dto.storeName, title = dto.title, description = dto.description, logoUrl = dto.logoUrl, selected = dto.selected, status = dto.status)
        }
        3 -> {
            val screen = input as TabDefinition
            val activity = target as MainActivity
            // The selected tab is recorded before navigation, which is launched on the activity
            // lifecycle scope and is cancelled if the activity is destroyed.
            // setSelectedTab on the scan repository exists nowhere: the tab is recorded in the VM's bottom-nav
            // reselection tracker (ScopedStateHolder, the NavTab holder the brand search reads).
            activity.viewModel.bottomNavReselectionTracker.scope.value = (
                when (screen) {
                    is TabDefinition.Discover -> NavTab.Discover.INSTANCE
                    is TabDefinition.Me -> NavTab.Me.INSTANCE
                    is TabDefinition.Playground -> NavTab.Playground.INSTANCE
                    is TabDefinition.Shop -> NavTab.Shop.INSTANCE
                }
            )
            activity.lifecycleScope.launch { activity.navigateTo(screen) }
            Unit
        }
        4 -> { val coordinates = input as LayoutCoordinates; (target as MutableState<Float>).value = coordinates.boundsInRoot().topLeft.y; Unit }
        // The input is only type-checked; the controller is dismissed regardless of which view it
        // is.
        5 -> { input as ComposeView; (target as Controller).dismiss(); Unit }
        else -> { input as Event; target }
    }
}
