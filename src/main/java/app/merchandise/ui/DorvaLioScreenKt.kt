/*
 * Builds a Compose screen for retailer offers that depend on location. DorvaLioContent puts
 * RetailerScreenContent in the managed app bar's central slot and passes every callback, under new
 * names, to OfferScreenContent. The private composables below draw one state each: denied
 * permission, no location access, invalid location settings and unknown location. The two action
 * prompts share LocationPermissionPrompt, whose button is driven by one visible flag. A click sets
 * that flag false, which disables the button and shows loading. A coroutine from
 * rememberCoroutineScope then runs the suspending action and sets the flag back to true once the
 * action returns.
 */
package app.merchandise.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import app.bones2.BonesDimens
import app.button.ButtonWrapper
import app.localization.quantityStringResource
import app.locationsettings.LocationSettingsLauncher
import app.locationsettings.RefreshAction
import app.network3.ThunkInvoker
import app.offerlist.OfferClickListener
import app.offers3.HasLocationPermissionCheck
import app.offers3.NearbyRetailerFunctionReference
import app.offers3.DorvaLioRouteLaunchedEffect
import app.offers3.DorvaLioRouteSuspendLambda
import app.offers3.RetailersOnDismissAction
import app.pointicon.TextComponent
import app.resources.Drawables
import app.resources.LocationDrawables
import app.scaffold.WithManagedAppBar
import app.style.wego.WeGoStyleDefaults
import designtokens.DesignTokensHolder
import kotlinx.coroutines.launch
import retail.LocationResult
import ui.strings.LocaleStrings

/**
 * Gap between the icon and the text in LocationUnknown; the pair is also centred vertically.
 */
private val DefaultSpacing = 24.dp

/**
 * Sum of 36 dp and BonesDimens.instance.minWidth, computed once when this top-level value is first
 * initialised.
 */
private val IconSpacing = 36.dp + BonesDimens.instance.minWidth

@Composable
fun DorvaLioContent(
    state: LocationResult,
    shouldWaitForLocation: Boolean,
    requestLocationPermissions: DorvaLioRouteLaunchedEffect,
    launchLocationSettingsRequest: LocationSettingsLauncher,
    getShouldShowRationale: HasLocationPermissionCheck,
    onClickOffer: OfferClickListener,
    onViewAllOffers: RetailersOnDismissAction,
    goToSettings: DorvaLioRouteSuspendLambda,
    onBack: ThunkInvoker,
    onRefresh: RefreshAction,
    navigateToDetails: NearbyRetailerFunctionReference,
) {
    // The same LocationResult goes to the app bar's central slot and to the body, so both render
    // from one state object.
    WithManagedAppBar(centralSlot = { RetailerScreenContent(state, onBack) }) {
        // Arguments are passed by name under the body's own parameter names, e.g. goToSettings
        // becomes onNavToSettings and getShouldShowRationale becomes checkShouldShowRationale.
        OfferScreenContent(
            locationResult = state,
            shouldWaitForLocation = shouldWaitForLocation,
            onRefresh = onRefresh,
            onClickOffer = onClickOffer,
            onViewAllOffers = onViewAllOffers,
            onNavigateToDetailFlow = navigateToDetails,
            checkShouldShowRationale = getShouldShowRationale,
            requestLocationPermissions = requestLocationPermissions,
            onNavToSettings = goToSettings,
            launchLocationSettingsRequest = launchLocationSettingsRequest,
        )
    }
}

@Composable
private fun MissingLocationPermission(
    width: Dp,
    shouldShowRationale: Boolean,
    requestLocationPermissions: DorvaLioRouteLaunchedEffect,
    onNavToSettings: DorvaLioRouteSuspendLambda
) {
    // Keyed on shouldShowRationale, so a change in that flag creates a fresh state and shows the
    // button enabled again, even if an earlier request is still running.
    val visible = remember(shouldShowRationale) { mutableStateOf(true) }
    // Picks the action once per rationale value: true runs requestLocationPermissions, false runs
    // onNavToSettings, and both are used as suspend () -> Unit.
    val onClick: suspend () -> Unit = remember(shouldShowRationale) {
        when (shouldShowRationale) {
            true -> requestLocationPermissions
            else -> onNavToSettings
        }
    }
    // The scope is tied to this composable, so leaving the composition cancels a running action,
    // and the reset that follows it then does not run.
    val coroutineScope = rememberCoroutineScope()
    LocationPermissionPrompt(
        width = width,
        visible = visible.value,
        text = LocaleStrings.nearby_retailers_missing_location_permission_cta.quantityStringResource(),
        onClick = {
            // Keep the button disabled while the request is running
            visible.value = false
            coroutineScope.launch {
                // Suspends until the chosen action finishes, so the button stays disabled and
                // loading for the whole request.
                onClick()
                visible.value = true
            }
        }
    )
}

@Composable
private fun MissingLocationAccess(width: Dp, onViewAllOffers: RetailersOnDismissAction) {
    // Same layout as LocationPermissionPrompt, but the button gets no enabled or loading flag and
    // calls onViewAllOffers directly, without a coroutine.
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .heightIn(min = width)
    ) {
        // The image is linked to the parent top, the column sits below the image, and the button
        // is linked only at its top, 24 dp below the column.
        val (image, content, button) = createRefs()
        Image(
            painter = painterResource(LocationDrawables.location_prompt_illustration),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                // The image stretches to the parent's full width, which lies inside the 16 dp
                // horizontal padding.
                this.width = Dimension.matchParent
                top.linkTo(parent.top, margin = 48.dp)
            }
        )
        // constrainAs comes before padding, so the 64 dp horizontal inset narrows the text inside
        // the constrained, centred box.
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // Linking both start and end to the parent centres the column horizontally.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(image.bottom, margin = 40.dp)
                }
                .padding(horizontal = 64.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            TextComponent(
                LocaleStrings.nearby_retailers_missing_location_permisison_header.quantityStringResource(),
                color = DesignTokensHolder.localColors.current.text.primary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.emphasis.large,
            )
            TextComponent(
                LocaleStrings.nearby_retailers_missing_location_permission_body.quantityStringResource(),
                color = DesignTokensHolder.localColors.current.text.secondary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.medium,
            )
        }
        ButtonWrapper(
            text = LocaleStrings.nearby_retailers_view_all_offers_with_no_location_permission.quantityStringResource(),
            onClick = onViewAllOffers,
            modifier = Modifier.constrainAs(button) {
                top.linkTo(content.bottom, margin = 24.dp)
            }
        )
    }
}

@Composable
private fun InvalidLocationSettings(
    width: Dp,
    launchLocationSettingsRequest: LocationSettingsLauncher
) {
    // Has no remember key, so the flag survives recompositions and only
    // invalidLocationSettingsCoroutine sets it back to true.
    val visible = remember { mutableStateOf(true) }
    val coroutineScope = rememberCoroutineScope()
    LocationPermissionPrompt(
        width = width,
        visible = visible.value,
        text = LocaleStrings.nearby_retailers_invalid_location_settings_cta.quantityStringResource(),
        onClick = {
            // Keep the button disabled while the settings request is running
            visible.value = false
            coroutineScope.launch { invalidLocationSettingsCoroutine(launchLocationSettingsRequest, visible) }
        }
    )
}

@Composable
private fun LocationUnknown(width: Dp) {
    // Spaces the items 24 dp apart and centres them vertically within a minimum height equal to
    // width.
    Column(
        modifier = Modifier
            .heightIn(min = width)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(DefaultSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(Drawables.ic_broken_light_bulb), contentDescription = null)
        TextComponent(
            LocaleStrings.location_currently_unknown.quantityStringResource(),
            overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.medium,
        )
    }
}

@Composable
private fun LocationPermissionPrompt(
    width: Dp,
    visible: Boolean,
    text: String,
    onClick: () -> Unit
) {
    // heightIn(min = width) makes the prompt at least as tall as the given width, e.g. width
    // 360.dp gives at least 360 dp of height, and taller content can grow it.
    ConstraintLayout(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .heightIn(min = width)
    ) {
        val (image, content, button) = createRefs()
        Image(
            painter = painterResource(LocationDrawables.location_prompt_illustration),
            contentDescription = null,
            modifier = Modifier.constrainAs(image) {
                this.width = Dimension.matchParent
                top.linkTo(parent.top, margin = 48.dp)
            }
        )
        Column(
            modifier = Modifier
                .constrainAs(content) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(image.bottom, margin = 40.dp)
                }
                .padding(horizontal = 64.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header and body strings are fixed here; only the button label and its state come
            // from the caller.
            TextComponent(
                LocaleStrings.nearby_retailers_missing_location_permisison_header.quantityStringResource(),
                color = DesignTokensHolder.localColors.current.text.primary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.emphasis.large,
            )
            TextComponent(
                LocaleStrings.nearby_retailers_missing_location_permission_body.quantityStringResource(),
                color = DesignTokensHolder.localColors.current.text.secondary,
                textAlign = TextAlign.Center,
                overrideStyle = WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.medium,
            )
        }
        // One flag drives both button states: visible true gives an enabled button, and false
        // gives a disabled button in its loading state.
        ButtonWrapper(
            text = text,
            onClick = onClick,
            modifier = Modifier.constrainAs(button) {
                top.linkTo(content.bottom, margin = 24.dp)
            },
            enabled = visible,
            isLoading = !visible
        )
    }
}
