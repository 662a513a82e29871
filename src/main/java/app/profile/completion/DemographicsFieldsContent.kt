/*
 * Renders a padded column of demographic inputs, showing each field only while the item state
 * reports it missing or the holder is still pristine. Text inputs read and write the holder's
 * per-field state, and their keyboard actions hand focus on through focusManager; the birthday
 * input first launches validation in coroutineScope. The gender and region selectors only set
 * their dialog flags to true. Two effects keyed on those flags then run the dialog follow-up with
 * focusManager and the matching callback.
 */
package app.profile.completion

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.corrections.state.ProfileCompletionStateHolder
import app.corrections.state.UserState
import app.compose.text.InputField
import app.compose.text.SelectionField
import app.profile.onboarding.TextComposable
import app.profile.onboarding.CityMatchComposable
import app.profile.completion.DemographicsCardCoroutine
import app.profile.completion.DismissAfterDelay
import app.profile.completion.ProfileLabelsHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Demographic input fields with effects that react to the selector dialogs.
 *
 * @param viewModel state holder exposing the individual fields.
 * @param uiState provides the enabled flag for the controls.
 * @param onGenderDialogVisibility visibility of the gender selector dialog.
 * @param onRegionDialogVisibility visibility of the region selector dialog.
 * @param focusManager used for keyboard actions.
 * @param coroutineScope scope used by the birthday field's keyboard action.
 * @param onSave passed to the effect that runs when the gender dialog visibility changes.
 * @param onRegionSelectionDismiss passed to the effect that runs when the region dialog visibility changes.
 */
@Composable
fun DemographicsFieldsContent(
    viewModel: ProfileCompletionStateHolder,
    uiState: UserState,
    onGenderDialogVisibility: MutableState<Boolean>,
    onRegionDialogVisibility: MutableState<Boolean>,
    focusManager: BrandCardState,
    coroutineScope: CoroutineScope,
    onSave: () -> Unit,
    onRegionSelectionDismiss: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(
            horizontal = 16.dp,
            vertical = 12.dp,
        ),
    ) {
        val itemState = viewModel.itemState
        // Pristine overrides the missing flags. While it is true all six fields render; otherwise,
        // with only the birthday missing, just that one input appears.
        if (itemState.isFirstNameMissing || viewModel.isPristine) {
            val firstName = viewModel.firstName
            // error is null when the field has no message, so no error slot is passed; otherwise
            // the message is wrapped in a composable label.
            InputField(
                value = firstName.textFieldValue,
                label = ProfileLabelsHolder.firstNameLabel,
                onValueChange = firstName::onValueChanged,
                modifier = Modifier.automationId(id = "automation_first_name_input"),
                error = firstName.error?.let { message -> @Composable { LabelTextContent(message) } },
                enabled = uiState.isEnabled,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                keyboardActions = KeyboardActions {
                    // Passes the holder to focusManager.nextField; the same call ends every text
                    // input's keyboard action.
                    focusManager.nextField(viewModel)
                },
            )
        }
        if (itemState.isLastNameMissing || viewModel.isPristine) {
            val lastName = viewModel.lastName
            InputField(
                value = lastName.textFieldValue,
                label = ProfileLabelsHolder.lastNameLabel,
                onValueChange = lastName::onValueChanged,
                modifier = Modifier.automationId(id = "automation_last_name_input"),
                error = lastName.error?.let { message -> @Composable { LabelTextContent(message) } },
                enabled = uiState.isEnabled,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Words),
                keyboardActions = KeyboardActions {
                    focusManager.nextField(viewModel)
                },
            )
        }
        // The birthday is typed as digits on a numeric keyboard; DateVisualTransformation only
        // alters how they are displayed, not the value handed to onValueChanged.
        if (itemState.isBirthdayMissing || viewModel.isPristine) {
            val birthday = viewModel.birthday
            InputField(
                value = birthday.textFieldValue,
                label = ProfileLabelsHolder.birthdateLabel,
                onValueChange = birthday::onValueChanged,
                modifier = Modifier.automationId(id = "automation_birthday_input"),
                error = birthday.error?.let { message -> @Composable { LabelTextContent(message) } },
                enabled = uiState.isEnabled,
                visualTransformation = DateVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions {
                    // launch returns at once, so focus moves on at the next line without waiting
                    // for validateBirthday; the validation lives as long as coroutineScope does,
                    // not this composition.
                    coroutineScope.launch { DemographicsCardEffect(viewModel) }
                    focusManager.nextField(viewModel)
                },
            )
        }
        if (itemState.isEmailMissing || viewModel.isPristine) {
            val emailState = viewModel.email
            // Email alone sets an explicit Next IME action and turns autocorrect off; its keyboard
            // action still goes through focusManager like the others.
            InputField(
                value = emailState.textFieldValue,
                label = ProfileLabelsHolder.emailLabel,
                onValueChange = emailState::onValueChanged,
                modifier = Modifier.automationId(id = "automation_email_input"),
                error = emailState.error?.let { message -> @Composable { LabelTextContent(message) } },
                enabled = uiState.isEnabled,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Email,
                    imeAction = ImeAction.Next,
                ),
                keyboardActions = KeyboardActions {
                    focusManager.nextField(viewModel)
                },
            )
        }
        if (itemState.isGenderMissing || viewModel.isPristine) {
            val genderState = viewModel.gender
            // Selection fields take no typed input: value is the holder's display text, and a
            // click only opens the dialog by flipping the flag.
            SelectionField(
                modifier = Modifier.automationId(id = "automation_gender_input"),
                value = genderState.text,
                label = ProfileLabelsHolder.genderLabel,
                error = genderState.error?.let { message -> @Composable { TextComposable(message) } },
                enabled = uiState.isEnabled,
                onClick = remember(onGenderDialogVisibility) {
                    {
                        // remember keyed on the state object keeps one click lambda per instance;
                        // writing true changes the key of the gender effect below and restarts it.
                        onGenderDialogVisibility.value = true
                    }
                },
            )
        }
        if (itemState.isStateMissing || viewModel.isPristine) {
            val region = viewModel.region
            SelectionField(
                modifier = Modifier.automationId(id = "automation_region_input"),
                value = region.text,
                label = ProfileLabelsHolder.regionLabel,
                error = region.error?.let { message -> @Composable { CityMatchComposable(message) } },
                enabled = uiState.isEnabled,
                onClick = remember(onRegionDialogVisibility) {
                    {
                        // Same pattern for region, whose errors render through
                        // CityMatchComposable.
                        onRegionDialogVisibility.value = true
                    }
                },
            )
        }
        // Declared outside the field conditionals, so it runs even when the gender field is
        // hidden. It runs on first composition with false and again on each value change,
        // cancelling the previous run.
        LaunchedEffect(onGenderDialogVisibility.value) {
            // invoke receives this effect's CoroutineScope, so coroutines started in it are
            // cancelled when the flag changes again or the column leaves composition.
            DemographicsCardCoroutine(focusManager, onSave, onGenderDialogVisibility).invoke(this)
        }
        LaunchedEffect(onRegionDialogVisibility.value) {
            // Unlike the gender effect, nothing is invoked with the scope here; the region flag,
            // focusManager and dismiss callback go straight to DismissAfterDelay.
            DismissAfterDelay(focusManager, onRegionSelectionDismiss, onRegionDialogVisibility)
        }
    }
}
