/*
 * Restarts either the receipt scaffold or an icon button with the arguments it captured; the
 * constructor that is used fixes mode and what tag and arg hold.
 */
package app.offers.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.button.IconButtonAction
import app.ui.button.showIconButton

/** Restart lambda shared by [showReceiptScaffold] (mode 0) and [showIconButton] (mode 1). */
class ReceiptLambda : Function2<Composer, Int, Unit> {
    val mode: Int
    val enabled: Boolean
    /**
     * tag and arg change meaning with mode: mode 0 stores onBack and the image icon's click, mode
     * 1 stores the IconButtonAction and the Modifier, and invoke casts them back to match.
     */
    val tag: Function0<*>
    val arg: Any
    val flags: Int

    constructor(flags: Int, onBack: () -> Unit, imageIconOnClick: () -> Unit, enabled: Boolean) {
        mode = 0
        this.enabled = enabled
        tag = onBack
        arg = imageIconOnClick
        this.flags = flags
    }

    constructor(modifier: Modifier, action: IconButtonAction, enabled: Boolean, flags: Int) {
        mode = 1
        arg = modifier
        tag = action
        this.enabled = enabled
        this.flags = flags
    }

    override fun invoke(composer: Composer, p1: Int) {
        when (mode) {
            0 -> {
                // Setting the lowest bit keeps showReceiptScaffold's skip test from passing,
                // because that test needs the bit clear.
                val c = updateChangedFlags(flags or 1)
                showReceiptScaffold(enabled, tag as () -> Unit, arg as () -> Unit, composer, c)
            }
            else -> {
                val c = updateChangedFlags(flags or 1)
                showIconButton(arg as Modifier, tag as IconButtonAction, enabled, composer, c)
            }
        }
    }
}
