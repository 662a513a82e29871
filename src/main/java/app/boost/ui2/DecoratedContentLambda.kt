/*
 * Picks one of two composables by index: index 0 draws a full-width divider in the strong body
 * colour, and any other index renders the network state indicator from the view model's status.
 * The captured value is cast on each invocation, so its type must match the index.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.boost.ui.NetworkStateIndicator
import app.divider.Divider
import app.style.wego.WeGoStyleDefaults
import phoneverification.viewmodel.PhoneVerificationViewModel

class OfferListPaddedMeasureLambda(
    private val captured: Any,
    private val index: Int
) {
    // Index 0 expects a Modifier; any other index expects the view model.
    @Composable
    operator fun invoke() {
        // If the type and the index do not match, a ClassCastException is thrown during
        // composition, not when the object is built.
        when (index) {
            0 -> {
                Divider(
                    (captured as Modifier).fillMaxWidth(),
                    color = WeGoStyleDefaults.current.strong.body)
            }
            else -> {
                NetworkStateIndicator.render(
                    status = (captured as PhoneVerificationViewModel).status(),
                    daysUntilUserVerifyCanBeLocked = 24.dp)
            }
        }
    }
}
