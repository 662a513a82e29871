/*
 * Renders the first-name and last-name fields of a demographics form, each bound to its own entry
 * in the SocialIxroVikInputState. Each field shows the text and error held in its state, writes
 * typed and autofilled values back to it, and is enabled only while the update request state
 * allows it. Pressing the keyboard action validates that field and stores the resulting error,
 * then moves focus down. On the last-name field, if focus cannot move any further, focus is
 * cleared and the submit is launched.
 */
package app.evdevo.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import automation.automationId
import app.compose.text.InputField
import app.compose.text.autofillSingle
import app.fetch.state.IxroVikUiState
import app.fetch.state.SocialIxroVikInputState
import app.pointicon.TextComponent
import app.style.wego.localWeGoStyleCanvas
import kotlinx.coroutines.launch

@Composable
fun SocialDemographicFormContent(
    inputStates: SocialIxroVikInputState,
    uiState: IxroVikUiState,
) {
    // This scope is tied to the composition, so the keyboard callback (which is not a coroutine)
    // can start the suspending onSubmit, and that work is cancelled if this content leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // Both fields read this one flag, so they are enabled or disabled together.
    val shouldEnableForm = uiState.updateDemographicsRequestState.isEnabled()
    val singleLineStyle = localWeGoStyleCanvas.current.strong.textStyle
    // This sets vertical padding only and is used as contentPadding by both fields.
    val noPaddingTextFieldPadding = PaddingValues(vertical = 8.dp)
    InputField(
        modifier =
            Modifier
                .padding(top = 16.dp)
                .autofillSingle(
                    AutofillType.PersonFirstName,
                    onFill = {
                        inputStates.firstName.onValueAutofilled(
                            it,
                        )
                    },
                ).automationId("automation_first_name_input"),
        value = inputStates.firstName.getTextFieldValue(),
        onValueChange = inputStates.firstName::onValueChanged,
        label = NameLabelComposables.FirstNameLabel,
        supportingText = inputStates.firstName.getError()?.let {
            {
                // The supporting-text slot gets a lambda only when getError() is non-null.
                // Otherwise it gets null and no supporting text is shown.
                TextComponent(
                    it,
                )
            }
        },
        enabled = shouldEnableForm,
        textStyle = singleLineStyle,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                imeAction = ImeAction.Next,
            ),
        keyboardActions =
            KeyboardActions {
                // The validator is nullable. When it is null, the safe call gives null, so
                // setError receives null instead of a validation result.
                val validator = inputStates.validator
                inputStates.firstName.setError(
                    validator?.nameErrorMessage(
                        validator.validateName(inputStates.firstName.getText(), inputStates.invalidWords),
                    ),
                )

                // moveFocus returns false when there is no focusable target below. In that case
                // clearing focus ends editing on this field.
                if (!focusManager.moveFocus(FocusDirection.Down)) {
                    focusManager.clearFocus()
                }
            },
        contentPadding = noPaddingTextFieldPadding,
    )
    InputField(
        modifier =
            Modifier
                .padding(bottom = 8.dp)
                .autofillSingle(
                    AutofillType.PersonLastName,
                    onFill = {
                        inputStates.lastName.onValueAutofilled(
                            it,
                        )
                    },
                ).automationId("automation_last_name_input"),
        value = inputStates.lastName.getTextFieldValue(),
        onValueChange = inputStates.lastName::onValueChanged,
        label = NameLabelComposables.LastNameLabel,
        supportingText = inputStates.lastName.getError()?.let {
            {
                TextComponent(
                    it,
                )
            }
        },
        enabled = shouldEnableForm,
        textStyle = singleLineStyle,
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.Words,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
            ),
        keyboardActions =
            KeyboardActions {
                // This does the same validation as the first name, but checks the last-name text
                // against the same invalidWords.
                val validator = inputStates.validator
                inputStates.lastName.setError(
                    validator?.nameErrorMessage(validator.validateName(inputStates.lastName.getText(), inputStates.invalidWords)),
                )

                // Submitting depends on this branch. If another focusable sits below, Done only
                // moves focus and the form is not submitted.
                if (!focusManager.moveFocus(FocusDirection.Down)) {
                    focusManager.clearFocus()
                    // This runs after the last-name error was set above, but the submit is
                    // launched even if that validation produced an error.
                    coroutineScope.launch { inputStates.onSubmit() }
                }
            },
        contentPadding = noPaddingTextFieldPadding,
    )
}
