/*
 * Turns a provider logo state into either bottom sheet content or a direct callback. Loading shows
 * a preview placeholder. The default state draws a drag handle, the provider logo, an optional
 * username row, and scan and disconnect buttons. The disconnected and empty states only exit.
 * Background and blocking states start a scan with the provider id. None shows an error sheet
 * whose close action exits.
 */
package pelmedor.sheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.bones.BonesListItem
import app.bones2.bonesSpacing
import app.button.LabeledButton
import app.button.IconLabeledButton
import app.pointicon.TextComponent
import app.popup.showProviderLogo
import ui.strings.stringResource as localizedString
import androidx.compose.material.MaterialTheme
import app.ui.error.ErrorBottomSheetWithContent
import app.ui.error.ErrorSheetPreview
import pelmedor.scanning.state.ProviderLogoBackground
import pelmedor.scanning.state.ProviderLogoBlocking
import pelmedor.scanning.state.ProviderLogoDefault
import pelmedor.scanning.state.ProviderLogoDisconnected
import pelmedor.scanning.state.ProviderLogoState
import pelmedor.provider.ConnectionType
import com.lanlevan.lanlevan.DrawableResourceIds
import app.resources4.StringIds

/**
 * Used as the width of the logo box, which gives a 131dp by 32dp area rather than a square.
 */
private val ScanSheetHeight = 131.dp

/**
 * Every branch either emits UI or calls the given lambdas while composing, so those calls run
 * again whenever the same branch recomposes.
 */
@Composable
public fun ScanSheetContent(
    state: ProviderLogoState,
    owner: ConnectionType?,
    onDisconnect: () -> Unit,
    onScanClick: () -> Unit,
    onExit: () -> Unit,
    initiateBlockingScan: (String) -> Unit,
    initiateBackgroundScan: (String) -> Unit
) {

    // Loading, Empty, None and ProviderLogoDisconnected are matched by identity, while the other
    // states are matched by type so their fields can be read.
    when (state) {
        ProviderLogoState.Loading -> ErrorSheetPreview()

        is ProviderLogoDefault -> {
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier
                    .navigationBarsPadding()
            ) {
                Image(
                    painter = painterResource(DrawableResourceIds.drag_handle),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )

                showProviderLogo(
                    state.providerName,
                    Modifier
                        .size(ScanSheetHeight, 32.dp)
                        .align(Alignment.CenterHorizontally),
                    state.providerLogo,
                    state.logoContentDescription,
                    0.dp,
                    null,
                )

                bonesSpacing().MediumVerticalSpacer()

                Divider()

                // The comparison is false only for PARTNER_API. A null owner still shows the
                // username row and its trailing divider.
                if (owner != ConnectionType.PARTNER_API) {
                    BonesListItem(
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .defaultMinSize(minHeight = 48.dp),
                        content = {
                            TextComponent(
                                text = state.providerUsername,
                                style = MaterialTheme.typography.body1,
                            )
                        },
                    )
                    Divider()
                }

                bonesSpacing().MediumVerticalSpacer()

                // The localized template gets the provider name through format, so a template with
                // no placeholder simply shows its text unchanged.
                LabeledButton(
                    label = localizedString(StringIds.galsaVex_bottom_sheet_scan).format(state.providerName),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onScanClick,
                )

                bonesSpacing().SmallVerticalSpacer()

                IconLabeledButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    label = localizedString(StringIds.pelmedor_disconnect).format(state.providerName),
                    onClick = onDisconnect,
                    icon = {},
                )

                bonesSpacing().ExtraSmallVerticalSpacer()
            }
        }

        // These states emit no UI and only call onExit.
        ProviderLogoDisconnected, ProviderLogoState.Empty -> onExit()

        is ProviderLogoBackground -> {
            // The scan is started before onExit, so it gets the provider id while this branch is
            // still active.
            initiateBackgroundScan(state.providerId)
            onExit()
        }

        is ProviderLogoBlocking -> {
            // Unlike the background branch, onExit is not called here, so closing the sheet is
            // left to the caller.
            initiateBlockingScan(state.providerId)
        }

        // The error sheet closes through onExit, the same path the disconnected and empty states
        // use.
        ProviderLogoState.None -> {
            ErrorBottomSheetWithContent(
                onClose = onExit,
            )
        }
    }
}
