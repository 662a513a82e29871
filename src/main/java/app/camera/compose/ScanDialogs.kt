/*
 * Shows a full-width modal dialog that asks for a merchant, in one of two forms picked by the
 * TextHint subtype: a search field with a dropdown of suggestions, or a guessed text with an
 * editable field. Neither form keeps state of its own. Every shown value comes from the passed
 * state, and every user action goes up through a callback, so typed text only appears once the
 * caller sends back updated state. Taps outside the dialog reach onClickOutside through the
 * Dialog's dismiss request, the close button calls onDismiss, and submit calls onConfirm.
 */
package app.camera.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.melvibex.ChipWithLabel
import app.bones2.BonesLocals
import app.button.Button
import app.compose.stringResource
import app.nexus.landing.DeferredStateAction
import app.offers.ui2.SingleArgActionAdapter
import app.pointicon.Text
import app.resources4.StringIds
import app.scan.state.TextHint
import app.social.friends.ReceivedTabAction
import app.social.friends.ResetOrDismissAction
import app.style.wego.LocalWeGoTextStyles
import app.ui.buttons.CloseButton
import com.lanlevan.lanlevan.scan.fragments.MissingMerchantDismissedAction
import scan.ui3.TextInputHandler

/**
 * With usePlatformDefaultWidth set to false, the platform's default dialog width no longer
 * applies, so each form's fillMaxWidth plus its 16 dp side padding sets the card width.
 */
@Composable
fun MerchantSearchDialog(
    onDismiss: MissingMerchantDismissedAction,
    onClear: ReceivedTabAction,
    onConfirm: DeferredStateAction,
    onTextInput: TextInputHandler,
    onMerchantSelected: SingleArgActionAdapter,
    onClickOutside: ResetOrDismissAction,
    state: TextHint,
) {
    Dialog(
        onDismissRequest = onClickOutside,
        properties = DialogProperties(usePlatformDefaultWidth = false),
    ) {
        // Shows the dialog variant that matches the current hint state
        when (state) {
            is TextHint.ExpandableTextHint -> MissingMerchantDialog(
                onDismiss = onDismiss,
                onConfirm = onConfirm,
                onTextInput = onTextInput,
                onMerchantSelected = onMerchantSelected,
                onClickOutside = onClickOutside,
                state = state,
            )
            is TextHint.TextWithGuessHint -> MissingMerchantGuessDialog(
                onDismiss = onDismiss,
                onClear = onClear,
                onConfirm = onConfirm,
                onTextInput = onTextInput,
                state = state,
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MissingMerchantDialog(
    onDismiss: MissingMerchantDismissedAction,
    onConfirm: DeferredStateAction,
    onTextInput: TextInputHandler,
    onMerchantSelected: SingleArgActionAdapter,
    onClickOutside: ResetOrDismissAction,
    state: TextHint.ExpandableTextHint,
) {
    // The clickable comes before the padding and background, so its hit area covers the 16 dp side
    // margins and the 32 dp top margin as well as the card. Any tap there that no child consumes
    // calls onClickOutside. Passing a null indication with a remembered interaction source means
    // these taps show no ripple.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onClickOutside() },
            )
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .background(BonesLocals.current.colors.background.primary, BonesLocals.current.shape),
        contentAlignment = Alignment.Center,
    ) {
        // The close button sits over the Column at the top end of the Box. The title's 32 dp top
        // padding, added to the Column's 4 dp, keeps the title text below the button.
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            contentDescription = stringResource(StringIds.content_description_close_button),
            padding = 16.dp,
            onClick = onDismiss,
        )
        Column(
            modifier = Modifier.padding(top = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringIds.missing_merchant_dialog_title),
                modifier = Modifier
                    .padding(top = 32.dp)
                    .padding(horizontal = 8.dp),
                textAlign = TextAlign.Center,
                style = LocalWeGoTextStyles.current.body.standard,
            )
            // The menu's expanded state comes only from state.isExpanded, and onExpandedChange is
            // an empty lambda. So tapping the box never opens or closes the menu; only new state
            // from the caller does.
            ExposedDropdownMenuBox(
                expanded = state.isExpanded,
                onExpandedChange = {},
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp, vertical = 20.dp),
            ) {
                // Typing and picking a suggestion both go through this field, which forwards them
                // to onTextInput and onMerchantSelected.
                MerchantSearchField(
                    state = state,
                    onTextInput = onTextInput,
                    onMerchantSelected = onMerchantSelected,
                )
            }
            // The stored state.isConfirmEnabled flag alone decides whether submit is enabled. The
            // guess form works this out differently.
            Button(
                text = stringResource(StringIds.missing_merchant_dialog_submit_button),
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 16.dp),
                enabled = state.isConfirmEnabled,
                onClick = { onConfirm() },
            )
        }
    }
}


/**
 * This Box has no clickable modifier and takes no onClickOutside, so taps on its margins do
 * nothing here. Taps outside the dialog are handled only by the enclosing Dialog's
 * onDismissRequest.
 */
@Composable
fun MissingMerchantGuessDialog(
    onDismiss: MissingMerchantDismissedAction,
    onClear: ReceivedTabAction,
    onConfirm: DeferredStateAction,
    onTextInput: TextInputHandler,
    state: TextHint.TextWithGuessHint,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp)
            .background(BonesLocals.current.colors.background.primary, BonesLocals.current.shape),
        contentAlignment = Alignment.Center,
    ) {
        CloseButton(
            modifier = Modifier.align(Alignment.TopEnd),
            contentDescription = stringResource(StringIds.content_description_close_button),
            padding = 16.dp,
            onClick = onDismiss,
        )
        Column(
            modifier = Modifier.padding(top = 4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(StringIds.missing_merchant_guess_dialog_title),
                modifier = Modifier.padding(top = 32.dp, bottom = 16.dp),
                textAlign = TextAlign.Center,
                style = LocalWeGoTextStyles.current.headings.serifPageTitle,
            )
            // The guessed text from state.text is shown above the field with the strong body
            // style.
            Text(
                text = state.text,
                modifier = Modifier.padding(bottom = 16.dp),
                textAlign = TextAlign.Center,
                style = LocalWeGoTextStyles.current.body.strong,
            )
            // The field is controlled: each edit goes to onTextInput, and the field shows
            // state.input, so it changes only when the caller supplies updated state. Its label
            // reuses the dialog's title string.
            OutlinedTextField(
                value = state.input,
                onValueChange = onTextInput,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 8.dp),
                label = { Text(text = stringResource(StringIds.missing_merchant_guess_dialog_title)) },
                singleLine = true,
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = Color.DarkGray,
                    backgroundColor = Color.White,
                ),
            )
            // The chip is aligned to the end of the Column and passes its tap straight to onClear.
            ChipWithLabel(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 16.dp)
                    .align(Alignment.End),
                text = stringResource(StringIds.missing_merchant_guess_dialog_edit_text_button),
                onClick = onClear,
            )
            // Here enabled is worked out from the whole state by TextHint.canConfirm, not read
            // from a stored flag as in MissingMerchantDialog.
            Button(
                text = stringResource(StringIds.missing_merchant_guess_dialog_submit_button),
                modifier = Modifier
                    .padding(horizontal = 32.dp)
                    .padding(bottom = 16.dp),
                enabled = TextHint.canConfirm(state),
                onClick = { onConfirm() },
            )
        }
    }
}
