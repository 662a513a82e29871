package dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.popup2.c0_2
import app.resources4.StringIds
import automation.automationId
import ui.strings.LocaleStrings
import n1.g_2
import q2.q0_2
import r1.b0_2
import r1.nb_2

/**
 * Shows an alert dialog with only a title and no body text. onDismiss is required here, unlike
 * showAlertDialogWithSubtitle, where it defaults to a no-op.
 */
@Composable
fun showAlertDialog(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    dismissLabel: String = LocaleStrings.quantityStringResource(StringIds.cancel, 0),
    confirmLabel: String,
    shape: c0_2 = c0_2()
) {
    // The parameter named shape is passed as properties, and the actual dialog shape is always
    // g_2.b(8). Callers cannot change the corner shape through this function.
    b0_2.a(
        onDismissRequest = onDismiss,
        confirmButton = ConfirmButtonContent(label = confirmLabel, onClick = onConfirm),
        modifier = modifier.automationId("bones_alert_dialog", false),
        dismissButton = DismissButtonContent(label = dismissLabel, onClick = onCancel),
        title = {
            title()
        },
        shape = g_2.b(8),
        backgroundColor = q0_2.f,
        properties = shape,
    )
}

/**
 * Simple ConfirmDialog
 * @param modifier Modifier to apply to popup
 * @param title content to display as title to describe the popup content
 * @param subtitle content to display as subtitle to describe the popup content
 * @param onDismiss callback invoked when dialog is dismissed
 * @param onCancel callback invoked when dismiss button is clicked
 * @param onConfirm callback invoked when confirm button is clicked
 * @param dismissLabel text to display in the dismiss button
 * @param confirmLabel text to display in the confirm button
 * @param shape window properties of the dialog
 */
@Composable
fun showAlertDialogWithSubtitle(
    title: @Composable () -> Unit,
    subtitle: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit = EmptyAction.Instance,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    dismissLabel: String = LocaleStrings.quantityStringResource(StringIds.cancel, 0),
    confirmLabel: String,
    shape: c0_2 = c0_2(),
) {
    // This mirrors showAlertDialog, with the subtitle added as the text slot. Keep the automation
    // id, shape and background in step between the two so tests and styling stay alike.
    b0_2.a(
        onDismissRequest = onDismiss,
        confirmButton = ConfirmButtonContent(label = confirmLabel, onClick = onConfirm),
        modifier = modifier.automationId("bones_alert_dialog", false),
        dismissButton = DismissButtonContent(label = dismissLabel, onClick = onCancel),
        title = {
            title()
        },
        text = {
            subtitle()
        },
        shape = g_2.b(8),
        backgroundColor = q0_2.f,
        properties = shape,
    )
}

/**
 * ConfirmDialog with simple text title and subtitle
 * @param modifier Modifier to apply to popup
 * @param title a text to display as title to describe the popup content
 * @param subtitle a text to display as subtitle to describe the popup content
 * @param onDismiss callback invoked when dialog is dismissed
 * @param onCancel callback invoked when dismiss button is clicked
 * @param onConfirm callback invoked when confirm button is clicked
 * @param dismissLabel text to display in the dismiss button
 * @param confirmLabel text to display in the confirm button
 * @param shape window properties of the dialog
 */
@Composable
fun showAlertDialogText(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    dismissLabel: String,
    confirmLabel: String,
    shape: c0_2 = c0_2(),
) {
    // This delegates so that plain strings get their own automation ids for the title and
    // subtitle. The outer dialog id still comes from showAlertDialogWithSubtitle.
    showAlertDialogWithSubtitle(
        title = {
            nb_2.b(
                text = title,
                modifier =
                    Modifier.automationId(
                        "bones_alert_dialog_title",
                        false,
                    ),
            )
        },
        subtitle = {
            nb_2.b(
                text = subtitle,
                modifier =
                    Modifier.automationId(
                        "bones_alert_dialog_subtitle",
                        false,
                    ),
            )
        },
        modifier = modifier,

        onDismiss = onDismiss,
        onCancel = onCancel,
        onConfirm = onConfirm,
        dismissLabel = dismissLabel,
        confirmLabel = confirmLabel,
        shape = shape,
    )
}
