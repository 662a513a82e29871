package language.selection3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.settings.checklist.CheckListItem
import automation.automationId
import language.selection3.state.LanguageSelectionState
import ui.strings.LocaleStrings
import app.resources4.StringIds

/**
 * The "Device Default" entry of the language list.
 *
 * @property state Loaded selection state; the entry is checked when the selected code is blank.
 * @property onLanguageSelected Invoked with an empty string when the entry is clicked.
 */
class DeviceDefaultLanguageItem(
    private val state: LanguageSelectionState,
    private val onLanguageSelected: (String) -> Unit
) {

    @Composable
    fun invoke(scope: LazyItemScope) {
        // Throws ClassCastException unless the state is Loaded; a blank code, empty or
        // whitespace-only, means no explicit language, so this entry is checked.
        val isChecked = (state as LanguageSelectionState.Loaded).selectedCode.isBlank()

        // Keyed on the callback so the action object is rebuilt only when onLanguageSelected
        // changes.
        val onClick = remember(onLanguageSelected) {
            // Kind 0 makes the click send "" to onLanguageSelected, which clears the selected code
            // and returns the list to this entry.
            ClearOrDismissAction(kind = 0, target = onLanguageSelected)
        }

        CheckListItem(
            text = LocaleStrings.stringResource(StringIds.language_selection_screen_device_default),
            checked = isChecked,
            modifier = Modifier.automationId("device_default_language_item_id", false),
            onSelected = { onClick() }
        )
    }
}
