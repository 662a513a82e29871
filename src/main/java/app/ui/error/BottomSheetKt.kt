/*
 * Draws a white bottom sheet that stacks an optional top-right close button over a centered,
 * scrollable column. The column holds the header, body and optional footer in an 8dp-spaced group,
 * with the buttons 24dp below it. zIndex and the column's 36dp top padding keep the two layers
 * from clashing.
 */
package app.ui.error

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import automation.automationId
import app.ui.buttons.CloseButton
import app.resources4.StringIds
import ui.strings.LocaleStrings

@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    onClose: (() -> Unit)?,
    headerContent: @Composable () -> Unit,
    bodyContent: @Composable () -> Unit,
    footerContent: (@Composable () -> Unit)? = null,
    buttonLayout: @Composable ColumnScope.() -> Unit,
) {
    // Remembered across recompositions, so the scroll position survives content changes.
    val scrollState = rememberScrollState()
    Box(
        modifier = modifier
            .background(Color.White, RectangleShape)
            .navigationBarsPadding()
            .automationId("bottom_sheet_id", false),
    ) {
        // With a null onClose no button is drawn, but the 36dp top padding still stays.
        if (onClose != null) {
            // zIndex 2 against the column's 1 keeps the button drawn above the column, and reached
            // first by touches, where they overlap.
            CloseButton(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .zIndex(2f)
                    .automationId("bottom_sheet_close_icon_id", false),
                contentDescription = LocaleStrings.quantityStringResource(StringIds.close_bottom_sheet_content_description),
                size = 16.dp,
                onClick = onClose,
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .zIndex(1f)
                .padding(top = 36.dp, bottom = 8.dp)
                .verticalScroll(scrollState)
                .align(Alignment.Center),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                headerContent()
                // Adds to the 8dp arrangement gaps, so header to body is 8 + 4 + 8 = 20dp, while
                // body to footer stays 8dp.
                Spacer(modifier = Modifier.height(4.dp))
                bodyContent()
                footerContent?.invoke()
            }
            // Runs in the outer ColumnScope, so the buttons sit 24dp below the text group and
            // align across the full width.
            buttonLayout()
        }
    }
}
