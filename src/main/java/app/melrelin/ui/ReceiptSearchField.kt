/*
 * Draws the product search bar bound to the success state's searchTerm. Each edit goes to
 * onSearchChange, focus changes reach focusCallback as a Boolean, and submitting clears focus and
 * hides the keyboard. The state must be ProductSearchSuccess, since the value is read through a
 * cast.
 */
package app.melrelin.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import app.resources4.StringIds
import app.searchbar.SearchBar
import app.searchbar.searchBarColors
import jaltero.ProductSearchState
import ui.strings.LocaleStrings

@Composable
internal fun ReceiptSearchField(
    state: ProductSearchState,
    focusRequester: FocusRequester,
    focusCallback: (Boolean) -> Unit,
    onSearchChange: (String) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // The focus lambda is remembered per focusCallback, so recompositions with the same callback
    // reuse it instead of building a new one. Submitting a search clears focus without forcing it,
    // unlike the scroll check in ProductSelectionScreen, which passes true.
    SearchBar(
        value = (state as ProductSearchState.ProductSearchSuccess).searchTerm,
        modifier = Modifier
            .padding(16.dp)
            .focusRequester(focusRequester)
            .onFocusChanged(remember(focusCallback) { { focusState: FocusState -> focusCallback(focusState.isFocused) } }),
        placeholder = LocaleStrings.stringResource(StringIds.correct_receipt_rewards_groups_search_hint),
        colors = searchBarColors(),
        onValueChange = onSearchChange,
        // Submitting the search drops focus and hides the keyboard
        onSearch = {
            focusManager.clearFocus()
            keyboardController?.hide()
        },
        keyboardController = keyboardController,
        emptyTrailingIcon = null,
    )
}
