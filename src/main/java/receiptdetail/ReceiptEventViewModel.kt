/*
 * Holds an injected event bus, localization manager and saved state handle for other code to use;
 * SwitchActionLambda posts on its eventBus.
 */
package receiptdetail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import org.greenrobot.eventbus.EventBus
import localization.FetchLocalizationManager
import javax.inject.Inject

class ReceiptEventViewModel @Inject constructor(
    val eventBus: EventBus,
    val fetchLocalizationManager: FetchLocalizationManager,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {


}
