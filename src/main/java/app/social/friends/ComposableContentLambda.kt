/*
 * Holds the captured arguments of a composable body and replays them when invoked with a composer.
 * The kind field selects the body. Kind 0 renders a TopBarScreen with a remembered zoom state and
 * the captured lambda as content. Any other kind restarts NearbyRetailerHypeVideoRoute with the
 * captured value and updated changed flags.
 */
package app.social.friends

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.offers3.NearbyRetailerHypeVideoRoute
import app.retailer.navigation.PopBackStackAction
import app.ui.compose5.TopBarScreen
import app.ui.zoom.rememberZoomState

class ComposableContentLambda(
    @JvmField val changed: Int,
    @JvmField val kind: Int,
    value: Any
) : Function2<Composer, Int, Unit> {
    /**
     * The value is cast to a function at construction, so the constructor throws if the value is
     * not a Function0. The non-zero kind later casts the same object to PopBackStackAction.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val value: () -> Unit = value as () -> Unit

    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> {
                // When the flag test passes and the composer reports it can skip, the group is
                // skipped and nothing is recomposed.
                if ((flags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val zoomState = rememberZoomState(false, true, composer, 1)
                    // Bits taken from the captured changed mask are forwarded as TopBarScreen's
                    // second changed argument.
                    val changedFlags = (changed shr 3) and 0x70
                    TopBarScreen(
                        CardBounceCallback.topBarContent, null, null, null, false, zoomState, 0L, 0.0f,
                        null, null, null, value, composer, 6, changedFlags, 2014
                    )
                }
            }
            else -> {
                // Restarts the route composable with the captured arguments
                val updatedFlags = updateChangedFlags(changed or 1)
                NearbyRetailerHypeVideoRoute(value as PopBackStackAction, composer, updatedFlags)
            }
        }
    }
}
