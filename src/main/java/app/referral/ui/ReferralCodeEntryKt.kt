package app.referral.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.melvibex.ChipWithLabel
import app.bones2.BonesLocals
import app.button.LabeledButton
import app.effects.SubmissionStateEffect
import app.input.form.InputFormState
import app.resources4.StringIds
import testing.withTestTag
import ui.strings.stringResource
import app.ui.input.rememberInputFieldState
import referral2.ReferralCodeUiState
import referral2.SingletonMarker

/**
 * Screen body with a weighted content area above a submit button and an optional skip chip; the
 * caller supplies the submission state as uiState.
 */
@Composable
public fun ReferralCodeEntry(
    inputState: InputFormState,
    uiState: SingletonMarker,
    onSkip: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Status-bar inset is applied before the background and navigation-bar inset after the
    // padding, so the background starts below the status bar and the bottom inset adds to the 16dp
    // padding.
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .background(BonesLocals.colors.surface)
            .padding(16.dp)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weight 1 lets the content take all height left after the button and chip, keeping them
        // at the bottom.
        Box(modifier = Modifier.weight(1f).fillMaxSize()) {
            ReferralCodeEntryScreen(inputState)
        }
        // Enabled only when the text is non-blank and uiState is idle or failed (Empty, Blank); a
        // submission under way (Plain) shows loading instead, and a redeemed code disables the button.
        LabeledButton(
            label = stringResource(StringIds.referral_code_entry_cta_text),
            isEnabled = (!inputState.input.text.isBlank()) &&
                (uiState is SingletonMarker.Blank || uiState is SingletonMarker.Empty),
            isLoading = uiState is SingletonMarker.Plain,
            onClick = { inputState.onSubmit(inputState.input.text) },
            modifier = Modifier.padding(top = 16.dp).withTestTag("referral_code_entry_cta_button", false),
        )
        // The skip chip depends on enabled, the constructor slot where the route passes
        // showSkipButton.
        if (inputState.enabled) {
            ChipWithLabel(
                modifier = Modifier.fillMaxWidth().withTestTag("skip_referral_code_entry_button", false),
                label = stringResource(StringIds.ask_push_skip_button),
                onClick = onSkip,
            )
        }
    }
}

/**
 * Wraps the screen in a Scaffold with a top bar only when showTopBar (the form's readOnly slot) is set; otherwise the screen
 * is drawn bare.
 */
@Composable
public fun ReferralCodeEntryHost(
    inputState: InputFormState,
    uiState: SingletonMarker,
    onSkip: () -> Unit,
    onBack: () -> Unit,
) {
    val topBar: @Composable () -> Unit = { ReferralCodeEntryTopBar(onBack) }
    if (inputState.readOnly) {
        Scaffold(topBar = topBar) {
            ReferralCodeEntry(inputState, uiState, onSkip)
        }
    } else {
        ReferralCodeEntry(inputState, uiState, onSkip)
    }
}

@Composable
public fun ReferralCodeEntryRoute(
    uiState: ReferralCodeUiState,
    onSkip: () -> Unit,
    onBack: () -> Unit,
    onSubmit: (String) -> Unit,
    showSuccessDialog: () -> Unit,
) {
    // Keyed on showSuccessDialog so the callback handed to the effect changes only when that
    // function changes.
    val onSuccess = remember(showSuccessDialog) { { showSuccessDialog() } }
    SubmissionStateEffect(uiState.referralCodeSubmissionUiState, onSuccess)
    val textField = rememberInputFieldState()
    // The form state is created once and kept across recompositions.
    val inputForm = remember {
        InputFormState(
            textField,
            uiState.showSkipButton,
            uiState.showTopBar,
            onSubmit,
        )
    }
    ReferralCodeEntryHost(
        inputForm,
        uiState.referralCodeSubmissionUiState,
        onSkip,
        onBack,
    )
}
