package app.help

import androidx.compose.runtime.Composable
import app.pointicon.TextComponent
import app.resources4.StringIds
import ui.strings.LocaleStrings

/**
 * Composable component that renders the title of the static card bottom sheet.
 *
 * The text is rendered with TextComponent in its default style.
 */
val BottomSheetTitleContent: @Composable () -> Unit = {
    // Display the localized title text using the TextComponent
    TextComponent(
        // Retrieves the string resource for the bottom sheet title
        text = LocaleStrings.quantityStringResource(
            StringIds.good_rx_static_card_bottom_sheet_title
        )
    )
}
