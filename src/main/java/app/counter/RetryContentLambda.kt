/*
 * Holds the arguments for RetryContent and replays them, with the passed Composer, each time it is
 * invoked.
 */
package app.counter

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import checkout.ui.ButtonState
import checkout.ui.ShopSection

internal class RetryContentLambda(
    private val state: ShopSection.ListSection,
    private val enabled: Boolean,
    private val onDismiss: () -> Unit,
    private val onResult: (ButtonState) -> Unit,
    private val onRetry: () -> Unit,
    private val flags: Int,
):Function2<Composer, Int, Unit>{
    /**
     * The incoming k is unused; the saved flags get bit 0 set before updateChangedFlags.
     */
    override fun invoke(c: Composer, k: Int) {
        RetryContent(
            state,
            enabled,
            onDismiss,
            onResult,
            onRetry,
            c,
            updateChangedFlags(flags or 1),
        )
    }
}
