package app.configure

import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import automation.automationId
import app.banner.Banner
import app.melvibex.ChipWithLabel
import app.button.PrimaryButton
import ui.strings.LocaleStrings
import app.compose.text.LabeledButton
import app.compose.text.TextInput
import app.dialog.showAlertDialogWithSubtitle
import app.ralranor.navigation.DismissAndNavigateToReview
import app.ralranor.navigation.DrugSheetDismissAction
import app.ralranor.navigation.DrugSheetDismissAction2
import app.ralranor.navigation.NavigateToDosageAction
import app.prescription.ConfigurePrescriptionState
import app.prescription.LocationMode
import app.prescription.ZipCodeLookup
import app.resources4.StringIds
import app.theme.AppTheme
import app.ui.state2.AutofillPhase
import app.ui.state2.ZipInputState
import app.ui.zipinput.rememberZipInputState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.accompanist.permissions.shouldShowRationale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPermissionsApi::class, ExperimentalFoundationApi::class)
@Composable
public fun ConfigureContent(
    uiState: ConfigurePrescriptionState,
    onDrugDropDownClick: DrugSheetDismissAction,
    onFormDropDownClick: NavigateToDosageAction,
    onDosageDropDownClick: DrugSheetDismissAction2,
    onQuantityDropDownClick: DismissAndNavigateToReview,
    onSearchForCouponsClick: PrescriptionSubmitHandler,
    formatPillQuantity: Function1<Double?, String>,
    onEvent: PrescriptionEventFunction
) {
    val context: Context = LocalContext.current
    val focusManager: FocusManager = LocalFocusManager.current
    val view: View = LocalView.current
    val scope: CoroutineScope = rememberCoroutineScope()
    val zipError: String = LocaleStrings.stringResource(StringIds.good_rx_configure_zip_code_error_label)
    val zipInputState: ZipInputState = rememberZipInputState(errorMessage = zipError)
    val zipCode: String = zipInputState.text
    val bringIntoViewRequester: BringIntoViewRequester = remember { BringIntoViewRequester() }
    // Keyed on the view, so a new host view removes the old listener and registers a fresh one.
    DisposableEffect(view) {
        // Keeps the location row visible when the keyboard changes the layout
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout fires often, including each frame of the keyboard animation. Each call
            // launches a new coroutine on the remembered scope rather than suspending the
            // listener.
            scope.launch { bringIntoViewRequester.bringIntoView() }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // The listener must be removed, or it keeps firing and launching coroutines after the
        // screen leaves composition.
        onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
    val permissionsState = rememberMultiplePermissionsState(uiState.permissions)
    // Order matters: rationale is checked before grant, and denial is reported only once a request
    // has been made. Before any request, no permission is granted and none needs a rationale, so
    // without the permissionRequested check a first launch would be reported as a denial.
    if (permissionsState.permissions.any { it.status.shouldShowRationale }) {
        // Keyed on the permissions state object, so each event fires once per composition entry
        // rather than on every recomposition.
        LaunchedEffect(permissionsState) { onEvent.invoke(ConfigurePrescriptionEvent.LocationPermissionRationale) }
    } else if (permissionsState.allPermissionsGranted) {
        LaunchedEffect(permissionsState) { onEvent.invoke(ConfigurePrescriptionEvent.LocationPermissionGranted) }
    } else if (uiState.permissionRequested) {
        LaunchedEffect(permissionsState) { onEvent.invoke(ConfigurePrescriptionEvent.LocationPermissionDenied) }
    }
    // The banner takes the whole screen. Loading shows nothing, so the form and its zip autofill
    // do not run until loading ends.
    if (uiState.showBanner) {
        Banner()
    } else if (uiState.showLoading) {
        // nothing is shown while loading
    } else {
        // imePadding shrinks the column when the keyboard opens, so the weighted scroll area gives
        // up space and the search button stays above the keyboard.
        val widthFillWidth: Modifier = Modifier.fillMaxSize().imePadding()
        Column(modifier = widthFillWidth.padding(horizontal = 12.dp, vertical = 8.dp).background(AppTheme.colors.surface)) {
            // weight(1f) lets the scroll area take the space left after the button and spacer,
            // which stay pinned at the bottom.
            Column(modifier = Modifier.fillMaxWidth().weight(1f).padding(bottom = 16.dp).verticalScroll(rememberScrollState())) {
                // Each row is hidden when its value is empty or null, so a partly loaded state
                // shows only the fields it has.
                if (uiState.drugName.length > 0) {
                    LabeledButton(
                        modifier = Modifier.automationId("automation_drug_dropdown", false),
                        text = uiState.drugName,
                        label = { Text(text = LocaleStrings.stringResource(StringIds.configure_drug_label)) },
                        enabled = uiState.drugs.size > 1,
                        onClick = onDrugDropDownClick
                    )
                }
                val form: String? = uiState.form
                if (!form.isNullOrEmpty()) {
                    LabeledButton(
                        modifier = Modifier.automationId("automation_form_dropdown", false),
                        text = TextFieldValue(form),
                        label = { Text(text = LocaleStrings.stringResource(StringIds.configure_form_label)) },
                        enabled = uiState.forms.size > 1,
                        onClick = onFormDropDownClick
                    )
                }
                val dosage: String? = uiState.dosage
                if (!dosage.isNullOrEmpty()) {
                    LabeledButton(
                        modifier = Modifier.automationId("automation_dosage_dropdown", false),
                        text = uiState.dosage,
                        label = { Text(text = LocaleStrings.stringResource(StringIds.configure_dosage_label)) },
                        enabled = uiState.dosages.size > 1,
                        onClick = onDosageDropDownClick
                    )
                }
                val quantity: Double? = uiState.quantity
                if (quantity != null) {
                    val modifier: Modifier = Modifier.automationId("automation_quantity_dropdown", false)
                    // A null quantity never reaches the formatter, because the row is skipped
                    // above.
                    val quantity1: String = formatPillQuantity.invoke(quantity)
                    LabeledButton(
                        modifier = modifier,
                        text = quantity1,
                        label = { Text(text = LocaleStrings.stringResource(StringIds.configure_quantity_label)) },
                        enabled = uiState.quantities.size > 1,
                        onClick = onQuantityDropDownClick
                    )
                }
                val zipModifier: Modifier = Modifier.automationId("automation_zip_input", false)
                val validationError: String? = zipInputState.errorMessage
                TextInput(
                    modifier = zipModifier,
                    value = zipCode,
                    onValueChange = { zip: String ->
                        zipInputState.updateText(zip)
                        onEvent.invoke(ConfigurePrescriptionEvent.ZipCodeChanged(zip))
                    },
                    label = { Text(text = LocaleStrings.stringResource(StringIds.configure_zip_label)) },
                    errorText = if (validationError != null) {
                        { Text(text = validationError) }
                    } else {
                        null
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    contentPadding = PaddingValues(top = 12.dp)
                )
                // The requester is attached to this row, so the layout listener above scrolls the
                // location chip into view, not the zip field.
                Row(modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester).fillMaxWidth().padding(bottom = 8.dp).wrapContentHeight()) {
                    when (uiState.locationMode) {
                        LocationMode.Hint -> LocationHint()
                        LocationMode.UseMyLocation -> ChipWithLabel(
                            modifier = Modifier.automationId("automation_use_my_location_button", false),
                            text = LocaleStrings.stringResource(StringIds.good_rx_configure_use_my_location),
                            onClick = { onEvent.invoke(ConfigurePrescriptionEvent.UseMyLocationClicked) }
                        )
                        else -> {}
                    }
                }
            }
            // Only one dialog or effect shows at a time, in this priority: permission dialog, then
            // location-settings dialog, then the query-error permission request.
            if (uiState.showPermissionDialog) {
                LocationSettingsDialog(
                    onCancel = { onEvent.invoke(ConfigurePrescriptionEvent.PermissionDialogDismissed) },
                    onOk = { onEvent.invoke(ConfigurePrescriptionEvent.OpenAppSettingsClicked(context)) }
                )
            } else if (uiState.showLocationDialog) {
                LocationSettingsDialog(
                    onCancel = { onEvent.invoke(ConfigurePrescriptionEvent.LocationDialogDismissed) },
                    onOk = { onEvent.invoke(ConfigurePrescriptionEvent.OpenLocationSettingsClicked(context)) }
                )
            } else if (uiState.showQueryError) {
                // Keyed on locationRequest, so the permission request runs again only when that
                // value changes, not on every recomposition while the query error stays shown. The
                // request is launched before LocationPermissionRequested is sent, so
                // permissionRequested turns true only after a request has been made.
                LaunchedEffect(uiState.locationRequest) {
                    permissionsState.launchMultiplePermissionRequest()
                    onEvent.invoke(ConfigurePrescriptionEvent.LocationPermissionRequested)
                }
            }
            // The search button stays disabled until the zip state reports Valid. An empty or
            // partial zip keeps it off.
            val isInputValid: Boolean = zipInputState.getValidityState() == AutofillPhase.Valid
            PrimaryButton(
                modifier = Modifier.automationId("automation_search_cta", false),
                text = LocaleStrings.stringResource(StringIds.good_rx_configure_button_search_label),
                enabled = isInputValid,
                onClick = {
                    focusManager.clearFocus()
                    onSearchForCouponsClick.onSubmit(uiState, zipCode)
                }
            )
            AppTheme.spacers.Medium()
        }
        // Fills in the zip code found for the device location
        val zipCodeLookup: ZipCodeLookup = uiState.zipCodeLookup
        // This runs during composition, so the field is overwritten on every recomposition while
        // the lookup stays Found. Edits the user makes to the zip afterwards are replaced until
        // zipCodeLookup changes.
        if (zipCodeLookup is ZipCodeLookup.Found) {
            zipInputState.updateText(zipCodeLookup.zipCode)
        }
    }
}

@Composable
public fun LocationHint() {
    // A disabled look with a spinner and a no-op click. It marks a location lookup in progress and
    // cannot be tapped again.
    ChipWithLabel(
        text = LocaleStrings.stringResource(StringIds.good_rx_configure_use_my_location),
        color = AppTheme.colors.disabledContent,
        leadingIcon = { CircularProgressIndicator() },
        onClick = {}
    )
}

@Composable
public fun LocationSettingsDialog(onCancel: Function0<Unit>, onOk: Function0<Unit>) {
    val cancelText: String = LocaleStrings.stringResource(StringIds.location_settings_cancel)
    val okText: String = LocaleStrings.stringResource(StringIds.location_settings_ok)
    // The same dialog text is used for both the permission case and the location-services case.
    // Only the callbacks differ.
    showAlertDialogWithSubtitle(
        title = { Text(text = LocaleStrings.stringResource(StringIds.location_settings_title)) },
        subtitle = { Text(text = LocaleStrings.stringResource(StringIds.location_settings_message)) },
        onCancel = { onCancel() },
        onConfirm = { onOk() },
        cancelText = cancelText,
        confirmText = okText
    )
}
