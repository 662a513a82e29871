/*
 * Builds a Compose address form whose fields read from and write to an AddressFormState. Name,
 * street, unit and city use AddressOutlinedTextField. The region is a click-only
 * StateSelectorField that opens the BrateTixContent picker. The zip uses BoundTextField, which
 * adapts a plain String to a TextFieldValue. Keyboard actions move focus down the form; the city
 * action opens the picker instead, and the zip Done action submits through routeCallback. Picking
 * a region sets a flag that a LaunchedEffect watches, so that it can focus the zip field and show
 * the keyboard.
 */
package app.address.form

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import app.retry.AddressFormState
import automation.automationId
import app.compose.text.Input
import app.compose.text.InputField
import app.pointicon.TextComponent
import app.region.BrateTixContent
import app.resources4.StringIds
import app.ui.res.resourceString

/**
 * Adapts a String value and String callback to the TextFieldValue-based AddressOutlinedTextField.
 */
@Composable
fun BoundTextField(
    modifier: Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    hint: Int,
    error: String?,
    focusRequester: FocusRequester,
    keyboardOptions: KeyboardOptions,
    onKeyboardAction: KeyboardActionScope.() -> Unit,
) {
    // Selection and composition are kept locally while the text always follows [value].
    val newValue = remember {
        // This is only the initial value; later changes to value are applied by the copy below
        // rather than by recreating this state.
        mutableStateOf(TextFieldValue(text = value))
    }
    // If the caller rejects an edit, the next recomposition shows value's text again, while the
    // selection still comes from the last local edit.
    val textFieldValueState = newValue.value.copy(text = value)

    // The remember is keyed on value and onValueChange so that the comparison inside the lambda
    // sees the current value, not the one from the first composition.
    val callback = remember(newValue, value, onValueChange) {
        { it: TextFieldValue ->
            newValue.value = it
            // A change that touches only the selection or composition stays local and is not
            // reported upward.
            if (value != it.text)
                onValueChange(it.text)
        }
    }

    AddressOutlinedTextField(
        modifier = modifier,
        value = textFieldValueState, onValueChange = callback,
        hint = hint, error = error, focusRequester = focusRequester,
        keyboardOptions = keyboardOptions, onKeyboardAction = onKeyboardAction
    )
}


/**
 * The defaults give word capitalization, a text keyboard and a Next action. onKeyboardAction is
 * passed as onAny, so it runs for every IME action.
 */
@Composable
fun AddressOutlinedTextField(
    modifier: Modifier,
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    hint: Int,
    error: String?,
    focusRequester: FocusRequester = remember { FocusRequester() },
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions(
        capitalization = KeyboardCapitalization.Words,
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Next,
    ),
    onKeyboardAction: KeyboardActionScope.() -> Unit,
) {
    // A null error passes no supporting text at all, rather than an empty one.
    val errorText: (@Composable () -> Unit)? = if (error != null) {
        { TextComponent(error) }
    } else null

    InputField(
        modifier = modifier,
        value = value,
        onValueChange = onValueChange,
        label = { TextComponent(resourceString(hint)) },
        supportingText = errorText,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onAny = onKeyboardAction),
        focusRequester = focusRequester,
        interactionSource = interactionSource,
    )

}

/**
 * The field takes no change callback, so its text changes only through the owning state, and
 * onClick is its only input.
 */
@Composable
fun StateSelectorField(
    modifier: Modifier,
    value: TextFieldValue,
    hint: Int,
    error: String?,
    onClick: () -> Unit,
) {

    Input(
        modifier = modifier,
        value = value,
        label = { TextComponent(resourceString(hint)) },
        supportingText = if (error != null) {
            { TextComponent(error) }
        } else null,
        onClick = onClick
    )
}

@Composable
fun AddressFormContent(
    state: AddressFormState,
    modifier: Modifier,
    routeCallback: () -> Unit,
) {
    val focusManager = LocalFocusManager.current

    val keyboardController = LocalSoftwareKeyboardController.current

    val zipFocusRequester = remember { FocusRequester() }

    // This is remembered but not saved, so after recreation it starts false again and the zip
    // field is not auto-focused.
    val stateSelected = remember { mutableStateOf(false) }

    // It is saveable, so an open picker stays open across recreation.
    val showStatePicker = rememberSaveable { mutableStateOf(false) }

    if (showStatePicker.value)
        // onAction writes the chosen region into state.region as a fresh TextFieldValue and sets
        // stateSelected, which triggers the zip focus effect below.
        BrateTixContent(
            null,
            onBack = { showStatePicker.value = false },
            onAction = { region: String ->
                state.region.onValueChanged(TextFieldValue(region))
                stateSelected.value = true
            }
        )

    Column(modifier = modifier) {
        AddressOutlinedTextField(
            modifier = Modifier.automationId("first_name_input", false),
            value = state.firstName.value,
            onValueChange = state.firstName::onValueChanged,
            hint = StringIds.first_name_hint,
            error = state.firstName.error
        ) {
            focusManager.moveFocus(FocusDirection.Down)
        }

        AddressOutlinedTextField(
            modifier = Modifier.automationId("last_name_input", false),
            value = state.lastName.value,
            onValueChange = state.lastName::onValueChanged,
            hint = StringIds.last_name_hint,
            error = state.lastName.error
        ) {
            focusManager.moveFocus(FocusDirection.Down)
        }

        AddressOutlinedTextField(
            modifier = Modifier.automationId("address1_input", false),
            value = state.addressLine1.value,
            onValueChange = state.addressLine1::onValueChanged,
            hint = StringIds.street_address_hint,
            error = state.addressLine1.error
        ) { focusManager.moveFocus(FocusDirection.Down) }

        AddressOutlinedTextField(
            modifier = Modifier.automationId("address2_input", false),
            value = state.addressLine2.value,
            onValueChange = state.addressLine2::onValueChanged,
            hint = StringIds.address_unit_hint,
            error = state.addressLine2.error
        ) { focusManager.moveFocus(FocusDirection.Down) }

        AddressOutlinedTextField(
            modifier = Modifier.automationId("city_input", false),
            value = state.city.value,
            onValueChange = state.city::onValueChanged,
            hint = StringIds.city_hint,
            error = state.city.error
        ) {
            // The region field takes no typed input, so the city action clears focus and opens the
            // picker instead of moving down.
            focusManager.clearFocus()
            showStatePicker.value = true
        }

        val stateBundle = state.region
        StateSelectorField(
            modifier = Modifier.automationId("state_picker_input", false),
            value = stateBundle.value,
            hint = StringIds.state_hint,
            error = stateBundle.error,
            onClick = { showStatePicker.value = true }
        )

        val zipCodeInputBundle =
            state.zipCodeInputState

        // zipCodeInputState exposes a plain String and a String callback, which is why the zip
        // uses BoundTextField. NumberPassword gives a digit keyboard, and Done ends the form.
        BoundTextField(
            modifier = Modifier.automationId("zip_input", false),
            value = zipCodeInputBundle.zipCode,
            onValueChange = { zipCodeInputBundle.onValueChanged(it) },
            hint = StringIds.zip_code_hint,
            error = zipCodeInputBundle.error.value,
            focusRequester = zipFocusRequester,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
            )
        ) {
            focusManager.clearFocus()
            routeCallback()
        }

        // The effect is keyed on the flag, so it reruns when the flag turns true. Because nothing
        // resets the flag, a second pick sets true again and the key does not change, so the zip
        // field is not refocused.
        LaunchedEffect(stateSelected.value) {
            if (stateSelected.value) {
                zipFocusRequester.requestFocus()
                // The controller may be null; in that case only the focus request happens.
                keyboardController?.show()
            }
        }
    }
}
