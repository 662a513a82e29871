/*
 * Builds a dialog screen in Compose. ShowPelraRaDialog may overlay a confirmation dialog, then
 * lays out its content through z_2.a, using a measurer, scope and remeasure flag that persist
 * across recompositions. ShowConfirmationContent wraps the callbacks in remembered adapters for
 * ConfirmationDialog.
 */
package app.pelrara

import androidx.compose.foundation.layout.i_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.dialog2.CancelDialogReference
import app.dialog2.DialogEventHandler
import app.dialog2.DismissDialogOnActivity
import app.dialog2.ShowDialogOnActivity
import app.resources4.StringIds
import c1.u1_2
import callbacks.IndexedCallback
import app.types.z_2
import dialog.ConfirmationDialog
import l3.o_2
import l4.a1_2
import l4.s_2
import l4.u_2
import ui.strings.Inputs

public object PelraRaDialogs {
    public val maxHeight: Dp = 168.dp
    public val gradientStops: Array<Pair<Float, Color>> = arrayOf(
        Pair(0.0f, Color(4282056900L)),
        Pair(0.8519f, Color(4278284537L)),
    )
    public val maxWidth: Dp = 94.dp
    public val minHeight: Dp = 80.dp
    public val minWidth: Dp = 52.dp

    @Composable
    public fun ShowConfirmationContent(onConfirm: DismissDialogOnActivity, onCancel: CancelDialogReference) {
        val title = Inputs.stringResource(StringIds.play_settings_confirmation_dialog_title, 0)
        val subtitle = Inputs.stringResource(StringIds.play_settings_confirmation_dialog_sub_title, 0)
        val dismissText = Inputs.stringResource(StringIds.play_settings_confirmation_dialog_dismiss_button_text, 0)
        val confirmText = Inputs.stringResource(StringIds.play_settings_confirmation_dialog_confirm_button_text, 0)
        // Keyed on onCancel, so each adapter is rebuilt only when that callback instance changes
        // and otherwise stays the same object across recompositions.
        val onDismissRequest = remember(onCancel) { InvokeCallbackAction(onCancel, 0) }
        val onDismissClick = remember(onCancel) { IndexedCallback(onCancel, 1) }
        val onConfirmClick = remember(onConfirm) { ForwardCallbackAction(onConfirm, 0) }
        ConfirmationDialog(title, subtitle, null, onDismissRequest, onDismissClick, onConfirmClick, dismissText, confirmText, null)
    }

    @Composable
    public fun ShowPelraRaDialog(
        showConfirmation: Boolean,
        checkSettings: ShowDialogOnActivity,
        onConfirm: DismissDialogOnActivity,
        onCancel: CancelDialogReference,
        recordEvent: DialogEventHandler,
        onExit: () -> Unit,
    ) {
        val context = LocalContext.current
        val scrollState = u1_2.b()
        // Starts true on first composition, survives recompositions, and is handed to the content
        // lambda.
        val isChecking = remember { mutableStateOf(true) }
        // The confirmation dialog is composed in addition to the main layout below, not instead of
        // it.
        if (showConfirmation) {
            ShowConfirmationContent(onConfirm, onCancel)
        }
        val modifier = i_2.d(Modifier, 1.0f)
        // Constraint layout state: measurer, scope and remeasure request flag.
        val measurer = remember { a1_2() }
        val scope = remember { u_2() }
        val remeasureRequester = remember { mutableStateOf(false) }
        // s_2.b builds the measure policy and a callback from the remembered scope,
        // remeasureRequester and measurer, and remember keeps all three as the same instances on
        // each pass.
        val (measurePolicy, onHelpersChanged) = s_2.b(scope, remeasureRequester, measurer)
        // The modifier is extended through o_2.a with a BrandDetailFetchBlock over the same
        // measurer, so the modifier and measurePolicy share one measurer instance.
        z_2.a(
            o_2.a(modifier, false, BrandDetailFetchBlock(measurer, 0)),
            {
                ICodecCallbacks(
                    scope,
                    onHelpersChanged,
                    onExit,
                    scrollState,
                    checkSettings,
                    recordEvent,
                    context,
                    isChecking,
                )
            },
            measurePolicy,
        )
    }
}
