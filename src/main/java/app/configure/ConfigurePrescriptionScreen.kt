package app.configure

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ralranor.landing.AppBarScreen
import app.ralranor.viewmodel.RalraNorConfigurePrescriptionViewModel
import app.resources4.StringIds
import config.prescription.ConfiguredPrescription
import ui.strings.LocaleStrings

/**
 * The configure-prescription screen (DrugRouteContent): the app bar (back, info) over the form
 * ([ConfigureContent]) of the view model's state. Each drop-down opens its sheet; the search keeps
 * the selection and hands the configured prescription (the drug without its brand or generic
 * label, and the zip code) to [onSearchForCouponsClick].
 */
@Composable
fun ConfigurePrescriptionScreen(
    viewModel: RalraNorConfigurePrescriptionViewModel,
    onDrugDropDownClick: () -> Unit,
    onFormDropDownClick: () -> Unit,
    onDosageDropDownClick: () -> Unit,
    onQuantityDropDownClick: () -> Unit,
    onBackClick: () -> Unit,
    onInfoButtonClick: () -> Unit,
    onSearchForCouponsClick: (ConfiguredPrescription) -> Unit,
) {
    Scaffold(
        topBar = {
            AppBarScreen(
                onBackClick = onBackClick,
                onInfoButtonClick = onInfoButtonClick,
                appBarTitle = LocaleStrings.quantityStringResource(StringIds.good_rx_app_bar_coupons_title),
            )
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            ConfigureContent(
                uiState = viewModel.uiState,
                onDrugDropDownClick = onDrugDropDownClick,
                onFormDropDownClick = onFormDropDownClick,
                onDosageDropDownClick = onDosageDropDownClick,
                onQuantityDropDownClick = onQuantityDropDownClick,
                onSearchForCouponsClick = { state, zipCode ->
                    viewModel.persistSelection()
                    onSearchForCouponsClick(
                        ConfiguredPrescription(viewModel.localizeDrugName(state.drugName), state.form, state.dosage, state.quantity, zipCode)
                    )
                },
                formatPillQuantity = { quantity -> quantity?.let { viewModel.numberFormatter.format(it) }.orEmpty() },
                onUseMyLocationClick = viewModel::useMyLocation,
            )
        }
    }
}
