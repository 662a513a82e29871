package app.offers3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.common.android.findActivity
import app.dorvalio.DorvaLioViewModel
import app.dorvalio.InitialPermissionsRequest
import app.dorvalio.navigateToDetails
import app.location.permission.Location2
import app.location.permission.LocationResult2.Failure
import app.resources4.StringIds
import kotlinx.coroutines.launch
import listeners.OfferClickListener
import retail.BelviNoCardData
import retail.LocationResult2
import retailer2.RetailerState
import ui.strings.LocaleStrings

/**
 * The nearby retailers list, the retailer graph's start: it asks for the location permission where the app has none, then
 * lists the retailers near the device's location that the backend answers (each with its nearest store and its offers); a
 * tapped retailer opens its page with the location it was found from, a tapped offer its detail. Without the permission it
 * offers to ask again, with location off it offers the settings, and with no retailers near it says so.
 *
 * Written: the route stands nowhere but in pieces split from it (DorvaLioRoute*, RetailersOnDismissAction...), and its screen
 * (app/merchandise/ui/DorvaLioScreenKt.kt) on a design system that stands nowhere, so the list's states are drawn plainly here.
 * [onPlayHypeVideo] is the hype video's route, which nothing here starts while the video's data layer stands nowhere; the back
 * press is the graph's ([onNavigateUp]), and the list has no see-all-offers footer ([onSeeAllOffers]) as the written screen has none.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun BelviNoRoute(
    onRetailerSelected: (BelviNoCardData, Location2?) -> Unit,
    onPlayHypeVideo: () -> Unit,
    onOfferClick: OfferClickListener,
    onNavigateUp: () -> Unit,
    onSeeAllOffers: () -> Unit,
) {
    val viewModel = hiltViewModel<DorvaLioViewModel>()
    val activity = LocalContext.current.findActivity()
    val retailers by viewModel.retailers.collectAsStateWithLifecycle()
    val selection by viewModel.state.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // Keyed on the view model, so the initial request runs once for each view model, not on every
    // recomposition.
    LaunchedEffect(viewModel) { InitialPermissionsRequest(activity, viewModel).requestInitialPermissions() }
    // A selected retailer is opened once; the selection is then cleared so that coming back doesn't open it again.
    LaunchedEffect(selection) {
        (selection as? RetailerState.RetailerDetails)?.let { onRetailerSelected(it.retailer, it.userLocation) }
        // Runs after onRetailerSelected, and also for states that open nothing, the first
        // composition included.
        viewModel.uiState.value = RetailerState.None
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(LocaleStrings.stringResource(StringIds.nearby_retailers), style = MaterialTheme.typography.h6)
        when (val result = retailers) {
            // Must stay above the general LoadStep branch; when takes the first match, so below it
            // this state would show the spinner instead of the prompt.
            LocationResult2.LoadStep.RequestPermissions -> Prompt(StringIds.nearby_retailers_missing_location_permission_body,
                StringIds.nearby_retailers_missing_location_permission_cta) { viewModel.requestLocationPermissions(activity) }
            is LocationResult2.LoadStep -> CircularProgressIndicator()
            is LocationResult2.LocationError -> when (result.error) {
                is Failure.NoLocationPermission -> Prompt(StringIds.nearby_retailers_missing_location_permission_body,
                    StringIds.nearby_retailers_missing_location_permission_cta) { viewModel.requestLocationPermissions(activity) }
                is Failure.NoLocationData -> Text(LocaleStrings.stringResource(StringIds.no_nearby_retailers_header))
                else -> Prompt(null, StringIds.nearby_retailers_invalid_location_settings_cta) { viewModel.launchLocationSettingsRequest() }
            }
            is LocationResult2.ApiError -> Text(LocaleStrings.stringResource(StringIds.nearby_retailer_detail_error))
            is LocationResult2.Success -> if (result.dorvaLio.isEmpty()) {
                // An empty success shows both header and body, while NoLocationData shows the
                // header only.
                Text(LocaleStrings.stringResource(StringIds.no_nearby_retailers_header))
                Text(LocaleStrings.stringResource(StringIds.no_nearby_retailers_body))
            } else LazyColumn {
                // A tap only asks the view model; the page opens through the selection effect
                // above.
                items(result.dorvaLio) { retailer ->
                    Column(Modifier.fillMaxWidth().clickable { scope.launch { viewModel.navigateToDetails(retailer) } }
                        .padding(vertical = 12.dp)) {
                        Text(retailer.storeName, style = MaterialTheme.typography.subtitle1)
                        retailer.nearestLocation?.let { Text(it.address, style = MaterialTheme.typography.body2) }
                        // The offer id goes out as its raw value; a missing description still
                        // draws an empty, tappable line.
                        retailer.offers.forEach { offer ->
                            Text(offer.description.orEmpty(), Modifier.clickable { onOfferClick(offer.offerId.value) }.padding(top = 4.dp))
                        }
                    }
                }
            }
        }
    }
}

/** A message (if any) and a button whose action runs in the composition's scope. */
@Composable
private fun Prompt(body: Int?, action: Int, onClick: suspend () -> Unit) {
    // The scope is cancelled when the prompt leaves composition, which stops a request still in
    // progress when the state changes.
    val scope = rememberCoroutineScope()
    // A null body draws only the button, as in the location-settings case.
    body?.let { Text(LocaleStrings.stringResource(it), Modifier.padding(vertical = 8.dp)) }
    Button(onClick = { scope.launch { onClick() } }) { Text(LocaleStrings.stringResource(action)) }
}
