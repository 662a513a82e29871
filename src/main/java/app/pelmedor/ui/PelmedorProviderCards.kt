/*
 * Renders one provider's card from its credentials state in one of three looks: a bare logo for
 * the disabled states, a badged unconnected card followed by a spacer, or a connected card showing
 * the credentials. Each look fades by state.progress through alpha, and each click reports the
 * state's provider. A state matching none of the branches leaves the column empty.
 */
package app.pelmedor.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.style.wego.LocalWeGoStyle
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState

@Composable
fun ProviderCards(
    state: PelmedorProviderCredentialsState,
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.CenterHorizontally,
    onClickProvider: (PelmedorProvider) -> Unit
) {
    // The caller's modifier is extended, not replaced; provider id "abc" gives
    // "abc_provider_card_id".
    val modalModifier = modifier.automationId(state.provider.id + "_provider_card_id")
    Column(
        modifier = modalModifier,
        horizontalAlignment = alignment
    ) {
        // Read once and shared by the spacer height and the connected card. The spacer converts
        // lineHeight with the current density, so a 16sp line at font scale 1 gives 16dp plus 4dp,
        // a 20dp spacer.
        val textStyle = LocalWeGoStyle.current.typography.caption
        // Connected.Disabled is tested before Connected, so if it is also a Connected it takes
        // this logo branch rather than the connected card.
        if (state is PelmedorProviderCredentialsState.Disabled ||
            state is PelmedorProviderCredentialsState.Connected.Disabled
        ) {
            // Disabled providers show only a fixed 64dp logo, with no card and no spacer below it.
            RetailerLogo(modifier = Modifier.size(64.dp).alpha(state.progress),
                logoUrl = state.provider.logoUrl,
                contentDescription = state.provider.name,
                onClick = { onClickProvider(state.provider) }
            )
        } else if (state is PelmedorProviderCredentialsState.NotConnected) {
            // Badge with no content puts a small dot on the unconnected card.
            BadgedBox(
                badge = { Badge() }
            ) {
                UnconnectedProviderCard(
                    provider = state.provider,
                    modifier = Modifier.fillMaxWidth().alpha(state.progress),
                    onClick = { onClickProvider(state.provider) }
                )
            }
            // One line of the label style plus 4dp
            Spacer(
                modifier = Modifier.height(
                    with(LocalDensity.current) { textStyle.lineHeight.toDp() } + 4.dp
                )
            )
        } else if (state is PelmedorProviderCredentialsState.Connected) {
            ConnectedProviderCard(
                credentials = state.credentials,
                logoUrl = state.provider.logoUrl,
                contentDescription = state.provider.name,
                onClick = { onClickProvider(state.provider) },
                textStyle = textStyle,
                modifier = Modifier.alpha(state.progress)
            )
        }
    }
}
