/*
 * Captures ScanButton's size, callbacks, enabled state and flags so the scan button can be
 * recomposed on its own.
 */
package app.home.bottomnav

import app.compose.flags.ChangedFlags
import app.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes [ScanButton] with the captured arguments. */
class NavBarSectionContent(
    val size: Float,
    val onScanClick: () -> Unit,
    val onScanAction: () -> Unit,
    val onDismiss: () -> Unit,
    val enabled: Boolean,
    val changed: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, parentChanged: Int) {
        // The lowest bit of the captured flags is set before ChangedFlags.update; parentChanged is
        // ignored.
        val flags = ChangedFlags.update(changed or 1)
        ScanButton(size, onScanClick, onScanAction, onDismiss, enabled, composer, flags)
    }
}
