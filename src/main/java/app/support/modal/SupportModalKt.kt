/*
 * Builds a support dialog around an optional receipt summary. showSupportModal stacks a header,
 * the receipt row, an explanatory text and two buttons inside a rounded surface. Only whether a
 * receipt is present is passed down to the children, and it decides three things: whether the
 * receipt row is drawn, whether the about text appears, and which labels and callbacks the two
 * buttons use. Dismissing the dialog, tapping the close icon and, when there is no receipt, both
 * buttons all call the same onDismiss callback.
 */
package app.support.modal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.bones2.BonesLocals
import app.button.LoadingButton
import com.lanlevan.lanlevan.R
import app.helpcenter4.ReceiptListItemContent
import app.me.viewmodels.ReceiptSummary
import app.resources4.StringIds
import ui.strings.stringResource
import testing.withTestTag
import app.pointicon.TextComponent

/**
 * The integer overload sets each corner to 16 percent of the shape's size, so the radius scales
 * with the dialog rather than being a fixed dp value.
 */
val roundedShape = RoundedCornerShape(16)

@Composable
fun showSupportModal(
    receipt: ReceiptSummary?,
    onDismiss: () -> Unit,
    onContactSupport: () -> Unit,
    onCorrectReceipt: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        Surface(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            shape = roundedShape,
            content = {
                Column {
                    showHeader(showClose = true, onClose = onDismiss)
                    showErrorBanner(receipt = receipt)
                    // isDismissable is fixed to true here, so the about text is shown exactly when
                    // receipt is null.
                    showAboutSection(showAbout = receipt != null, isDismissable = true)
                    showActionButtons(receipt != null, onContactSupport, onCorrectReceipt, onDismiss)
                }
            }
        )
    }
}

@Composable
fun showAboutSection(showAbout: Boolean, isDismissable: Boolean) {
    // The text is skipped only when both flags are true. For example, showAbout true with
    // isDismissable true draws nothing, while either flag false draws the text and its spacer.
    if (!isDismissable || !showAbout) {
        TextComponent(
            text = stringResource(StringIds.support_modal_about_section),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )
        BonesLocals.spacers.SpacerMedium()
    }
}

@Composable
fun showActionButtons(
    isCorrect: Boolean,
    onContactSupport: () -> Unit,
    onCorrectReceipt: () -> Unit,
    onDismiss: () -> Unit,
) {

    // Keyed on isCorrect so the label id is rebuilt when a receipt appears or disappears. With a
    // receipt it is the correct-receipt label, and without one it is the continue label.
    val primaryText = remember(isCorrect) {
        mutableIntStateOf(
            if (isCorrect) StringIds.support_correct_receipt_text else StringIds.support_modal_continue_text
        )
    }

    val secondaryText = remember(isCorrect) {
        mutableIntStateOf(
            if (isCorrect) StringIds.support_modal_contact_support_text else StringIds.support_modal_cancel_text
        )
    }

    // With a receipt the primary button calls onCorrectReceipt, and without one it just dismisses.
    // The callbacks are also keys, so a new lambda from the caller replaces the remembered one
    // instead of a stale capture being invoked.
    val onPrimaryClick = remember(isCorrect, onCorrectReceipt, onDismiss) {
        {
            if (isCorrect) onCorrectReceipt() else onDismiss()
        }
    }
    LoadingButton(
        text = stringResource(primaryText.intValue),
        onClick = onPrimaryClick,
        modifier = Modifier.withTestTag("top_button", false)
    )

    BonesLocals.spacers.SpacerSmall()

    // Mirrors the primary button: with a receipt the secondary button calls onContactSupport, and
    // otherwise it cancels through onDismiss.
    val onSecondaryClick = remember(isCorrect, onDismiss, onContactSupport) {
        {
            if (isCorrect) onContactSupport() else onDismiss()
        }
    }
    OutlinedButton(
        onClick = onSecondaryClick,
        modifier = Modifier.withTestTag("bottom_button", false)
    ) {
        Text(stringResource(secondaryText.intValue))
    }
}

@Composable
fun showHeader(showClose: Boolean, onClose: () -> Unit) {
    Column {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 18.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextComponent(
                text = stringResource(StringIds.support_modal_title),
                modifier = Modifier.padding(end = 6.dp),
                style = MaterialTheme.typography.h6
            )

            Icon(
                painter = painterResource(id = R.drawable.ic_sparkle_points),
                contentDescription = null,
                modifier = Modifier.offset(y = (-2).dp),
                tint = Color.Unspecified
            )

            // showSupportModal always passes true, so the header there always ends with a 20 dp
            // close icon wired to onDismiss.
            if (showClose) {
                // Pushes the close button to the end of the row
                Spacer(Modifier.weight(1f))
                IconButton(
                    onClick = onClose,
                    modifier = Modifier.size(20.dp),
                    content = {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                )
            }
        }

        // The layout modifier measures the divider with the incoming constraints and places it at
        // the origin at its own measured size.
        Divider(
            modifier = Modifier.layout { measurable, constraints ->
                val placeable = measurable.measure(constraints)
                layout(placeable.width, placeable.height) {
                    placeable.place(0, 0)
                }
            }
        )
        BonesLocals.spacers.SpacerLarge()
    }
}

@Composable
fun showErrorBanner(receipt: ReceiptSummary?) {
    if (receipt != null) {
        // The single receipt is wrapped in a one-element list at index 0, and selection is
        // ignored, so the row is display-only inside the dialog.
        ReceiptListItemContent(index = 0, receipts = listOf(receipt), receipt = receipt, onReceiptSelected = {})
        BonesLocals.spacers.SpacerLarge()
    }
}
