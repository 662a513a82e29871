/*
 * Renders a list of options inside a sheet layout and marks the selected one, either with radio
 * icons or with a trailing check, depending on the properties' type. Tapping an option reports it
 * through onItemSelected, optionally waits the configured delay, then calls onClose. A back press
 * calls onClose without selecting anything. Which item is marked is decided by comparing each
 * option to selectedOption with ==, so T's equals method controls the marking.
 */
package app.navigation4

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import testing.withTestTag
import app.ui.error.SheetLayout
import com.lanlevan.lanlevan.R
import androidx.compose.ui.Alignment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Color

// Spacing

private val headerPadding = Modifier.padding(vertical = 14.dp)

/**
 * Used as the item modifier for the Default type, giving 20 dp on every side; headerPadding, used
 * for Radio, gives 14 dp on top and bottom only.
 */
private val sidePadding = Modifier.padding(20.dp)

/**
 * A null selectedOption marks no item, because no option of the non-null type T equals null. The
 * default labelFunction takes Any, and it fits (T) -> String because T is bounded by Any.
 */
@Composable
fun <T : Any> SelectionBottomSheet(
    // Title
    optionTitleText: String,
    titleContent: @Composable (optionTitleText: String) -> Unit = NavContent.topBarContent,
    // Options
    optionsList: List<T>,
    textStyle: TextStyle = LocalTextStyle.current,
    properties: SelectionBottomSheetProperties = SelectionBottomSheetProperties(),
    // Selection
    selectedOption: T?,
    optionContent: @Composable (option: T) -> Unit = NavContent.iconContent,
    onItemSelected: (T) -> Unit,
    // Close
    onClose: () -> Unit,
    labelFunction: (T) -> String = OptionTextMapper
) {
    // Back presses close the sheet through the same callback as the close control.
    BackHandler { onClose() }
    // This scope is tied to the composition, so click jobs are cancelled if the sheet leaves
    // composition, for example during the delay, and onClose then does not run.
    val coroutineScope = rememberCoroutineScope()
    SheetLayout(
        modifier = Modifier
            .wrapContentWidth(),
        // Title
        header = { titleContent(optionTitleText) },
        // Close
        onClose = onClose
    ) {
        // optionContent (a divider by default) separates the options.
        optionsList.forEachIndexed { index, option ->
            if (index > 0) optionContent(option)
            // Each option gets one item, in list order. Its test tag is its label plus a suffix,
            // so the label "Small" gives the tag "Small_option".
            BonesListItem(
                modifier = when (properties.selectionBottomSheetType) {
                    OfferTabViewModel.Default -> sidePadding
                    OfferTabViewModel.Radio -> headerPadding
                },
                leadingIcon = {
                    if (properties.selectionBottomSheetType == OfferTabViewModel.Radio) {
                        // The active or inactive radio drawable is picked by comparing the option
                        // with selectedOption; Color.Unspecified leaves the drawable's own colours
                        // untinted.
                        Icon(
                            painter = painterResource(
                                id = if (option == selectedOption) R.drawable.radio_active else R.drawable.radio_inactive
                            ),
                            contentDescription = null,
                            modifier = Modifier.padding(start = 16.dp, end = 8.dp),
                            tint = Color.Unspecified
                        )
                    }
                },
                content = {
                    Text(
                        text = labelFunction(option),
                        modifier = Modifier.withTestTag(labelFunction(option) + "_option", false),
                        style = textStyle
                    )
                },
                trailingIcon = {
                    if (properties.selectionBottomSheetType == OfferTabViewModel.Default && option == selectedOption) {
                        // The check appears only for the Default type, and only on the selected
                        // option.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_check_filled_default),
                            contentDescription = null,
                        )
                    }
                },
                horizontalArrangement = properties.optionItemHorizontalArrangement,
                onClick = {
                    coroutineScope.launch {
                        // The selection is reported before any delay, so the caller receives it
                        // while the sheet is still open.
                        onItemSelected(option)
                        if (properties.shouldUseViewSelectionDelay) {
                            // With the default of 300 ms, the sheet stays open that long, which
                            // lets an updated selectedOption passed back in by the caller be
                            // shown.
                            delay(properties.viewSelectionDelay)
                        }
                        // Every click ends by closing the sheet, whether or not the delay is
                        // enabled.
                        onClose()
                    }
                }
            )
        }
    }
}
