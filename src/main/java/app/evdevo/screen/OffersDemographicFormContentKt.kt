/*
 * Builds a demographic form that shows only the fields the prefilled offers data leaves empty: a
 * gender dropdown, a date-of-birth field, a zip-code field, and a location dropdown after a
 * successful zip lookup. Values, validation and click handling come from inputState. uiState
 * supplies the prefilled data, the request state that enables the text fields, and the zip lookup
 * result. Keyboard actions move focus down through the fields and clear it when nothing follows,
 * and the dropdown clicks clear focus before calling their handler.
 */
package app.evdevo.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bones2.BonesTheme
import app.bones2.colors.LocalBonesColors
import app.bones2.typography.LocalBonesTypography
import automation.automationId
import app.compose.mask.DateMaskTransformation
import app.compose.text.Composer
import app.compose.text.LabeledButton
import app.compose.text.LabeledButtonDefaults
import app.compose.text.autofillSingle
import app.fetch.state.IxroVikUiState
import app.fetch.state.OffersIxroVikInputState
import app.fetch.state.OffersFormInitialData
import app.fetch.state.ZipCodeLookupState
import app.pointicon.TextComponent
import app.resources4.StringIds
import kotlinx.coroutines.launch

@Composable
fun OffersDemographicFormContent(
    inputState: OffersIxroVikInputState,
    uiState: IxroVikUiState
) {
    // Shared by both keyboard actions and both dropdown clicks, so all four follow the same focus
    // rules.
    val focusManager = LocalFocusManager.current
    // The scope is remembered across recompositions and is used only to run the suspending
    // date-of-birth validation.
    val scope = rememberCoroutineScope()
    val zipCode = inputState.zipCode.value
    val formInitialData = uiState.formInitialData
    // The safe cast gives null for any other kind of initial data, and then every null check below
    // shows its field.
    val offersInitialData = formInitialData as? OffersFormInitialData
    BonesTheme.spacers.HorizontalSpacerLarge()
    // The gender dropdown is shown when there is no offers data or its gender is null; a known
    // gender hides it.
    if (offersInitialData?.initialGender == null) {
        LabeledButton(
            modifier = Modifier.automationId("automation_id_gender_dropdown", false),
            value = inputState.genderDropdownInputState.value,
            label = genderPlaceholder,
            textStyle = LocalBonesTypography.current.textStyles.standard,
            contentPadding = PaddingValues(vertical = 0.dp),
            onClick = {
                focusManager.clearFocus()
                inputState.onGenderDropDownClick()
            }
        )
        BonesTheme.spacers.HorizontalSpacer16()
    }
    val initialBirthday = offersInitialData?.initialBirthday
    val updateDemographicsRequestState = uiState.updateDemographicsRequestState
    // The same rule applies here: the date field appears only when no initial birthday is known.
    if (initialBirthday == null) {
        val dateOfBirth = inputState.dateOfBirth
        // Typed edits go to onValueChanged and autofilled birth dates go to onValueAutofilled,
        // while the mask only changes how the digits are displayed. The field is disabled whenever
        // the update request state is not enabled.
        Composer(
            modifier = Modifier
                .autofillSingle(AutofillType.BirthDateFull, dateOfBirth::onValueAutofilled)
                .automationId("automation_id_dob_input", false),
            value = dateOfBirth.value,
            onValueChange = dateOfBirth::onValueChanged,
            placeholder = dateOfBirthPlaceholder,
            supportingText = dateOfBirth.supportingText?.let { text ->
                @Composable { TextComponent(text) }
            },
            enabled = updateDemographicsRequestState.isEnabled,
            textStyle = LocalBonesTypography.current.textStyles.standard,
            visualTransformation = DateMaskTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onAny = {
                scope.launch {
                    // launch returns at once, so the focus move below does not wait for the
                    // validation to finish.
                    inputState.validateDateOfBirth()
                }
                // Move on to the next field, or drop focus when there is none.
                if (!focusManager.moveFocus(FocusDirection.Down)) {
                    // moveFocus returns false when there is no focusable field below, for example
                    // when the zip field is hidden, and focus is then cleared instead.
                    focusManager.clearFocus()
                }
            }),
            contentPadding = PaddingValues(vertical = 0.dp)
        )
        BonesTheme.spacers.HorizontalSpacer16()
    }
    val initialZipCode = offersInitialData?.initialZipCode
    if (initialZipCode == null) {
        val zipCodeInputState = inputState.zipCode
        val zipCodeSupportingText = zipCodeInputState.supportingText
        val locationState = uiState.locationState
        // The trailing error icon appears only while the zip lookup is in the Failure state. Any
        // other state shows no icon.
        Composer(
            modifier = Modifier
                .autofillSingle(AutofillType.PostalCode, zipCodeInputState::onValueAutofilled)
                .automationId("automation_id_zip_code_input", false),
            value = zipCode,
            onValueChange = zipCodeInputState::onValueChanged,
            placeholder = zipCodePlaceholder,
            supportingText = zipCodeSupportingText?.let { text ->
                @Composable { TextComponent(text) }
            },
            trailingIcon = if (locationState is ZipCodeLookupState.Failure) zipCodeErrorIcon else null,
            enabled = updateDemographicsRequestState.isEnabled,
            textStyle = LocalBonesTypography.current.textStyles.standard,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onAny = {
                if (!focusManager.moveFocus(FocusDirection.Down)) {
                    // The Done action is handled through onAny as well, so it first tries to move
                    // down, which reaches the location dropdown when it is shown, and otherwise
                    // clears focus.
                    focusManager.clearFocus()
                }
            }),
            contentPadding = PaddingValues(vertical = 0.dp)
        )
        BonesTheme.spacers.HorizontalSpacer16()
        // Because this sits inside the zip block, a prefilled zip code also hides the location
        // dropdown, even after a successful lookup.
        if (locationState is ZipCodeLookupState.Success) {
            val location = inputState.location
            // Ask the user to pick a city when the zip code matches several.
            location.updateSupportingText(
                if (locationState.hasMultipleCities && !locationState.isCitySelected) {
                    // localizationManager may be null, and in that case null is passed even when
                    // the city is still ambiguous.
                    inputState.localizationManager?.getString(StringIds.dp_offers_multiple_cities_match_supporting_text)
                } else {
                    // With one matching city, or once a city is chosen, null is passed, so no
                    // prompt is requested.
                    null
                }
            )
            // This is read after updateSupportingText on every composition, so it reflects the
            // current lookup state.
            val locationSupportingText = location.supportingText
            LabeledButton(
                modifier = Modifier.automationId("automation_id_location_dropdown", false),
                value = location.value,
                label = locationPlaceholder,
                supportingText = locationSupportingText?.let { text ->
                    @Composable { TextComponent(text) }
                },
                isError = locationState.hasMultipleCities && !locationState.isCitySelected,
                textStyle = LocalBonesTypography.current.textStyles.standard,
                colors = LabeledButtonDefaults.colors(
                    disabledTextColor = BonesTheme.colors.palette.textPrimary,
                    disabledBorderColor = LocalBonesColors.current.stroke.primary,
                    disabledTrailingIconColor = LocalBonesColors.current.stroke.primary
                ),
                contentPadding = PaddingValues(vertical = 0.dp),
                onClick = {
                    focusManager.clearFocus()
                    inputState.onLocationDropDownClick()
                }
            )
            // The trailing spacer is added only together with the location dropdown.
            BonesTheme.spacers.HorizontalSpacer16()
        }
    }
}
