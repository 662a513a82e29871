/*
 * Renders the prescription form from a ConfigurePrescriptionState and reports each tap through
 * callbacks, without changing the state itself. The zip code is the one value the composable owns.
 * It is filled either by typing or by a SetZipCodeEvent carried on the state, it is checked
 * against a five-digit rule, and it is handed to the search callback together with the state.
 * SelectionRow draws each chosen value, and LocationHint takes the place of the location chip
 * while a lookup is not idle.
 */
package app.configure

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.bones2.BonesLocals
import app.button.LabeledButton
import app.melvibex.ChipWithLabel
import app.pointicon.TextComponent
import app.prescription.ConfigurePrescriptionEvent
import app.prescription.ConfigurePrescriptionState
import app.prescription.LocationStatus
import app.resources4.StringIds
import app.style.wego.WeGoStyleDefaults
import automation.automationId
import ui.strings.LocaleStrings

/**
 * The configure-prescription form: the drug, form, dosage and quantity chosen (each opens its
 * sheet when it has more than one option), the zip code with "use my location", and the search
 * for coupons. Written as an ordinary composable against the built state (another version
 * named a zip input state, a banner, location dialogs and permission events the state doesn't
 * carry: dropped, no counterpart). A five-digit zip code enables the search.
 */
@Composable
internal fun ConfigureContent(
    uiState: ConfigurePrescriptionState,
    onDrugDropDownClick: () -> Unit,
    onFormDropDownClick: () -> Unit,
    onDosageDropDownClick: () -> Unit,
    onQuantityDropDownClick: () -> Unit,
    onSearchForCouponsClick: (ConfigurePrescriptionState, String) -> Unit,
    formatPillQuantity: (Double?) -> String,
    onUseMyLocationClick: () -> Unit,
) {
    // Read here during composition because the search button's click lambda runs outside
    // composition, where a CompositionLocal cannot be read.
    val focusManager = LocalFocusManager.current
    // Held locally rather than in uiState, and saved across recreation by rememberSaveable. It
    // starts empty, so search stays disabled until digits arrive.
    var zipCode by rememberSaveable { mutableStateOf("") }
    // Fills in the zip code from the stored profile or the device location; the field stays
    // editable afterwards.
    val event = uiState.event
    // Keyed on the event, so the effect restarts only when a non-equal event arrives and does not
    // overwrite later typing on recomposition. The event's zip code bypasses the digit filter in
    // onValueChange, so a malformed value shows the error state. The effect is declared before the
    // loading return, so it also runs while loading.
    LaunchedEffect(event) {
        if (event is ConfigurePrescriptionEvent.SetZipCodeEvent) zipCode = event.zipCode
    }
    // Loading shows nothing, so the form does not show half-filled options.
    if (uiState.isLoading) return
    // Modifier order matters: padding comes before background, so the surface colour fills only
    // the area inside the padding. imePadding lifts the whole form above the keyboard.
    Column(
        modifier = Modifier.fillMaxSize().imePadding().padding(horizontal = 12.dp, vertical = 8.dp)
            .background(MaterialTheme.colors.surface)
    ) {
        // The weight of 1f gives the scrolling part all height left over after the button and
        // spacer, which keeps the button pinned at the bottom.
        Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(bottom = 16.dp).verticalScroll(rememberScrollState())) {
            // The row is clickable only with two or more options. With a single drug option,
            // tapping does nothing.
            if (uiState.drugName.isNotEmpty()) {
                SelectionRow("automation_drug_dropdown", StringIds.good_rx_configure_drop_down_header_drug,
                    uiState.drugName, uiState.drugOptions.size > 1, onDrugDropDownClick)
            }
            // A null form and an empty form are both skipped. The same holds for dosage below.
            uiState.form?.takeIf { it.isNotEmpty() }?.let {
                SelectionRow("automation_form_dropdown", StringIds.good_rx_configure_drop_down_header_form,
                    it, uiState.formOptions.size > 1, onFormDropDownClick)
            }
            uiState.dosage?.takeIf { it.isNotEmpty() }?.let {
                SelectionRow("automation_dosage_dropdown", StringIds.good_rx_configure_drop_down_header_dosage,
                    it, uiState.dosageOptions.size > 1, onDosageDropDownClick)
            }
            // Any non-null quantity is shown, zero included, as text produced by the caller's
            // formatPillQuantity.
            uiState.quantity?.let {
                SelectionRow("automation_quantity_dropdown", StringIds.good_rx_configure_drop_down_header_quantity,
                    formatPillQuantity(it), uiState.quantityOptions.size > 1, onQuantityDropDownClick)
            }
            // For example, "1234" and "12a45" fail, while "12345" passes.
            val zipValid = zipCode.length == 5 && zipCode.all { it.isDigit() }
            OutlinedTextField(
                modifier = Modifier.fillMaxWidth().padding(top = 12.dp).automationId("automation_zip_input", false),
                value = zipCode,
                onValueChange = { zipCode = it.filter { c -> c.isDigit() }.take(5) },
                label = { Text(text = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_text_field_header_location)) },
                placeholder = { Text(text = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_zip_code_hint)) },
                isError = zipCode.isNotEmpty() && !zipValid,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
            )
            if (zipCode.isNotEmpty() && !zipValid) {
                Text(
                    text = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_zip_code_error_label),
                    color = MaterialTheme.colors.error,
                    style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.tiny12,
                )
            }
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).wrapContentHeight()) {
                // Every status other than Idle shows the spinner hint instead of the chip.
                if (uiState.locationStatus is LocationStatus.Idle) {
                    ChipWithLabel(
                        label = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_use_my_location),
                        onClick = onUseMyLocationClick,
                        modifier = Modifier.automationId("automation_use_my_location_button", false),
                    )
                } else {
                    // A location lookup in progress: a spinner, no second tap.
                    LocationHint()
                }
            }
        }
        // Focus is cleared first to close the keyboard. The callback receives the uiState from the
        // latest composition and the current zip code.
        LabeledButton(
            label = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_button_search_label),
            onClick = {
                focusManager.clearFocus()
                onSearchForCouponsClick(uiState, zipCode)
            },
            modifier = Modifier.fillMaxWidth().automationId("automation_search_cta", false),
            isEnabled = zipCode.length == 5 && zipCode.all { it.isDigit() },
        )
        BonesLocals.spacers.SpacerMedium()
    }
}

/** One chosen value under its header; a tap opens its options when there is more than one. */
@Composable
private fun SelectionRow(automationId: String, header: Int, value: String, enabled: Boolean, onClick: () -> Unit) {
    // clickable comes before padding, so the touch and ripple area includes the vertical padding.
    // With enabled false, the row ignores taps.
    Column(
        Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick).padding(vertical = 8.dp)
            .automationId(automationId, false)
    ) {
        // The header is drawn at medium alpha to set it apart from the full-strength value below
        // it.
        TextComponent(
            text = LocaleStrings.quantityStringResource(header),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
            style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.tiny12,
        )
        TextComponent(text = value, style = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.base16)
    }
}

@Composable
public fun LocationHint() {
    // A disabled look with a spinner. It marks a location lookup in progress and cannot be tapped
    // again.
    Row {
        // No progress value is passed, so the indicator spins indefinitely. Its size is fixed at
        // 20dp with a 2dp stroke.
        CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        TextComponent(
            text = LocaleStrings.quantityStringResource(StringIds.good_rx_configure_use_my_location),
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
        )
    }
}
