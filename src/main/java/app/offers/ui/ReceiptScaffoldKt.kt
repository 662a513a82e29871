/*
 * Builds the receipt processing screen as a Material Scaffold tagged processing_receipt_scaffold,
 * with ReceiptScaffoldLambda as its top bar and ReceiptScreenComposables.processingContentLambda
 * as its content. Arguments are checked for change first. At the end, ReceiptLambda in mode 0 is
 * registered to restart the scaffold with the same values.
 */
package app.offers.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import automation.automationId

/**
 * Receipt processing screen scaffold.
 */
fun showReceiptScaffold(
    enabled: Boolean,
    onBack: () -> Unit,
    imageIconOnClick: () -> Unit,
    c: Composer,
    changed: Int,
) {
    val composer = c.startRestartGroup(543605198)
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.changed(enabled)) 4 else 2) or changed
    } else {
        changed
    }
    // Callbacks are compared with changedInstance, so a new lambda instance counts as a change
    // even if it behaves the same; enabled is compared with changed.
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changedInstance(onBack)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changedInstance(imageIconOnClick)) 256 else 128)
    }
    // Skips only if the force bit is clear and all three slots read unchanged: 2+16+128 = 146.
    if ((dirty and 0x2db) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        val scaffoldModifier = automationId(
            Modifier,
            "processing_receipt_scaffold",
            false,
        )
        val contentStateLambda = composableLambda(
            composer,
            74300179,
            ReceiptScaffoldLambda(dirty, onBack, imageIconOnClick, enabled),
        )
        Scaffold(
            scaffoldModifier,
            null,
            contentStateLambda,
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            ReceiptScreenComposables.processingContentLambda,
            composer,
            384,
            12582912,
            131066,
        )
    }
    composer.endRestartGroup()?.updateScope(ReceiptLambda(changed, onBack, imageIconOnClick, enabled))
}
