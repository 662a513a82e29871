package app.navigation4

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/**
 * Delay fields act together: viewSelectionDelay, in milliseconds, applies only when
 * shouldUseViewSelectionDelay is true, e.g. 300 keeps the sheet open 300 ms after a tap.
 */
data class SelectionBottomSheetProperties(

    /**
     * Horizontal arrangement for each option item.
     */
    val optionItemHorizontalArrangement: Arrangement.Horizontal = Arrangement.spacedBy(12.dp),

    /**
     * Type view for the selection bottom sheet.
     */
    val selectionBottomSheetType: OfferTabViewModel = OfferTabViewModel.Default,

    /**
     * Gets set to enable a delay between an option being selected and the bottom sheet being closed.
     * Defaults to false.
     **/
    val shouldUseViewSelectionDelay: Boolean = false,

    /**
     * A delay value to use when [shouldUseViewSelectionDelay] is true.
     * Ignored if [shouldUseViewSelectionDelay] is false.
     **/
    val viewSelectionDelay: Long = 300L,
)
