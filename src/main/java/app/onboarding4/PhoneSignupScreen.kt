/*
 * Lays out the phone signup screen as a scaffold, with the title, subtitle and phone field in the
 * content area and a submit button in the footer. PhoneSignupScreen builds a single TextFieldState
 * through autofill and gives that same instance to both the content and the footer. Typing,
 * autofill and submission therefore all act on one number. Autofilled values are passed with the
 * formatter to the state's onAutofill, and any keyboard action submits the state through onSubmit.
 */
package app.onboarding4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import app.onboarding2.ContactRequestHandler
import app.onboarding2.PhoneNumberFormatter
import app.onboarding2.PhoneNumberInputBinder
import app.profile.onboarding.ValueChangeReference
import app.ui.state2.TextFieldState
import app.social.friends.ResetOrRefreshAction
import auth.verification.UpdatePhoneUiState
import app.phoneinput.PhoneNumberTextField
import app.resources4.StringIds
import app.bones2.BonesLocals
import app.bones.text.BonesText
import app.automation.automationTag
import app.strings.localizedString
import app.spacing.spacers
import app.autofill.onAutofill
import app.textfield.autofill
import app.cloud.scaffold.CloudScaffold
import com.alt.designsystem.cloud.CloudScaffoldMode

@Composable
fun PhoneSignupScreen(
    uiState: UpdatePhoneUiState,
    onBack: ContactRequestHandler,
    getUnformattedPhoneNumber: PhoneNumberFormatter,
    onAutofilledSuccessfully: ValueChangeReference,
    onReset: ResetOrRefreshAction,
    onSubmit: PhoneNumberInputBinder
) {
    // The lambda is remembered per onReset, so it keeps its identity across recompositions. The
    // filled string is ignored, and only a reset is triggered.
    val onFilled = remember(onReset) { { _: String -> onReset.onReset() } }
    // Footer and content both read this one state, so the submit button always works on the number
    // shown in the field.
    val phoneTextFieldState = autofill(
        null,
        { },
        onAutofilledSuccessfully,
        onFilled,
        null,
        0
    )
    // The scaffold passes its own modifier into the content lambda, and the content applies it to
    // the column.
    CloudScaffold(
        onBack = onBack,
        mode = CloudScaffoldMode.Front,
        footer = {
            PhoneSignupSubmitButton(
                uiState = uiState,
                state = phoneTextFieldState,
                onSubmit = onSubmit
            )
        },
        content = { modifier ->
            PhoneSignupContent(
                modifier = modifier,
                state = phoneTextFieldState,
                onSubmit = onSubmit,
                subtitle = uiState.subtitle,
                getUnformattedPhoneNumber = getUnformattedPhoneNumber
            )
        }
    )
}

@Composable
fun PhoneSignupContent(
    modifier: Modifier,
    state: TextFieldState,
    onSubmit: PhoneNumberInputBinder,
    subtitle: String?,
    getUnformattedPhoneNumber: PhoneNumberFormatter
) {
    Column(modifier = modifier) {
        // Automation tags give UI tests stable handles on the title, the subtitle and the field.
        BonesText(
            modifier = Modifier.automationTag("automation_title", false),
            text = localizedString(StringIds.phone_signup_title),
            style = BonesLocals.LocalTypography.current.headings.medium
        )
        spacers().small()
        BonesText(
            modifier = Modifier.automationTag("automation_subtitle", false),
            text = localizedString(StringIds.phone_signup_subtitle),
            style = BonesLocals.LocalTypography.current.body.medium
        )
        spacers().extraLarge()
        // Autofill of either phone number type goes through state.onAutofill with the formatter,
        // while manual edits go straight to onValueChanged.
        PhoneNumberTextField(
            modifier = Modifier
                .onAutofill(
                    listOf(AutofillType.PhoneNumber, AutofillType.PhoneNumberDevice)
                ) { filled: String -> state.onAutofill(filled, getUnformattedPhoneNumber) }
                .automationTag("automation_text_field", false),
            value = state.textFieldValue,
            onValueChange = state::onValueChanged,
            supportingText = if (subtitle != null) {
                { BonesText(text = subtitle) }
            } else {
                // With no subtitle, no supporting-text slot is passed at all, instead of an empty
                // text.
                null
            },
            label = { },
            singleLine = true,
            // Every IME action submits the entered number.
            keyboardActions = KeyboardActions(onAny = { onSubmit.submit(state) })
        )
    }
}
