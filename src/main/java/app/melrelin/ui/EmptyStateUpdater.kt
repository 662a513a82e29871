package app.melrelin.ui

import flags.ChangedFlags
import kotlin.jvm.internal.Lambda
import runtime.Composer

/**
 * Restarts the loading content of the receipt edit screen.
 */
class ReceiptEditLoadingRestart(val changed: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Sets bit 0 of the changed mask so the restarted loading content is recomposed rather than
     * skipped.
     */
    override fun invoke(composer: Composer, force: Int) {
        ReceiptEditLoading(ChangedFlags.update(changed or 1), composer)
    }
}
