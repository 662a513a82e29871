/*
 * Captures every argument of one ReceiptEditScreen call together with its changed mask, so
 * invoking the object with a Composer re-runs ReceiptEditScreen with identical inputs.
 */
package app.melrelin.ui

import app.offers.ui2.ZeroArgActionAdapter
import app.helpcenter.callbacks.ViewModelActionRef
import corrections.routes.ReplaceItemReference
import corrections.routes.ViewModelActionReference
import flags.ChangedFlags
import kotlin.jvm.internal.Lambda
import app.offers.ui2.ReceiptActionCallback
import app.listeners.ResultListener
import receipt.correction.JalteRoState
import runtime.Composer

/**
 * Restarts the receipt edit screen with the captured arguments.
 */
class ReceiptEditScreenRestart(
    val state: JalteRoState,
    val enabled: Boolean,
    val closeAction: ViewModelActionRef,
    val onExit: () -> Unit,
    val onRetry: ViewModelActionReference,
    val onBack: () -> Unit,
    val resultListener: ResultListener,
    val onItemClick: ReplaceItemReference,
    val onSubmit: ZeroArgActionAdapter,
    val receiptActionCallback: ReceiptActionCallback,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The incoming force value is ignored; only the captured changed mask, with its lowest bit
     * set, is forwarded.
     */
    override fun invoke(composer: Composer, force: Int) {
        val flags = ChangedFlags.update(changed or 1)
        // Arguments are positional, so they must keep ReceiptEditScreen's parameter order, with
        // the composer and updated flags last.
        ReceiptEditScreen(
            state, enabled, closeAction, onExit, onRetry, onBack, resultListener, onItemClick, onSubmit,
            receiptActionCallback, composer, flags,
        )
    }
}
