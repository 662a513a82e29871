/*
 * A composable slot lambda that pads its body by 16 dp horizontally and draws CloudScaffoldBody
 * with the held state holder and cancel callback, skipping when Compose permits.
 */
package app.onboarding4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.offers.ui2.ScreenViewCallback
import app.onboarding.OnboardingStateHolder

class CloudScaffoldContent(
    val otpState: OnboardingStateHolder,
    val onCancel: ScreenViewCallback,
    val parentChanged: Int,
) : (g1.t_2, Composer, Int) -> Unit {
    override fun invoke(cloudViewScope: g1.t_2, composer: Composer, flags: Int) {
        // Skips only when (flags and 0x51) is 16 and the composer is skipping, so flags 0x10 can
        // skip while 0x11 always draws.
        if ((flags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.padding(horizontal = 16.dp)
            // The last argument moves bits 13 to 15 of parentChanged down by 6 and sets 6, so
            // 0x8000 gives 0x206.
            CloudScaffoldBody(
                modifier,
                otpState,
                onCancel,
                composer,
                ((parentChanged shr 6) and 0x380) or 6,
            )
        }
    }
}
