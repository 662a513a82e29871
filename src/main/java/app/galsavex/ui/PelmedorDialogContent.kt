/*
 * Fills a dialog column with the scan data's title in a disabled header and a centred message
 * built from the data's name. Section and field spacers frame the content.
 */
package app.galsavex.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import ereceipt.scanning.state.ScanningState
import app.galsavex.header.ReceiptHeader
import app.galsavex.state.RetailerImage
import app.resources4.StringIds
import app.style.LocalTypography
import app.theme.AppTheme
import ui.strings.LocaleStrings
import app.pointicon.TextComponent

@Composable
fun ColumnScope.PelmedorDialogContent(
    dialogState: ScanningState,
) {
    // Precondition: the state must be DefaultData, or the cast throws ClassCastException during
    // composition.
    val data = (dialogState as ScanningState.DataState.DefaultData).data
    AppTheme.spacers.SectionGap()
    // The header is display-only: it is disabled, its click is NoOpAction, and it has no subtitle
    // and a remote image with no source.
    ReceiptHeader(
        image = RetailerImage.Remote(null),
        title = data.title,
        subtitle = null,
        onClick = NoOpAction,
        textStyle = LocalTypography.current.regular.heading,
        enabled = false
    )
    AppTheme.spacers.FieldGap()

    // The localized pattern receives data.name through String.format, so it must hold exactly one
    // placeholder that accepts that value.
    val messageFormat = LocaleStrings.stringResource(StringIds.pelmedor_manual_scan_dialog_message)
    TextComponent(
        text = String.format(messageFormat, data.name),
        textAlign = TextAlign.Center,
        style = LocalTypography.current.regular.body
    )
    AppTheme.spacers.SectionGap()
}
