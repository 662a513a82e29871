/*
 * Shows a selection bottom sheet titled with the photo menu string and listing optionList. A
 * tapped option is forwarded to onItemSelected and a dismissal to onClose, with the view selection
 * delay turned on.
 */
package app.automation.ui

import androidx.compose.runtime.Composable
import app.navigation4.SelectionBottomSheet
import app.navigation4.SelectionBottomSheetProperties
import com.lanlevan.lanlevan.R
import ui.strings.stringResource

@Composable
fun UpdatePhotoMenu(
    onItemSelected: (String) -> Unit,
    optionList: List<String>,
    onClose: () -> Unit
) {
    SelectionBottomSheet(
        title = stringResource(
            R.string.update_me_photo_menu
        ),
        options = optionList,
        onOptionSelected = onItemSelected,
        onDismiss = onClose,
        properties = SelectionBottomSheetProperties(useViewSelectionDelay = true)
    )
}
