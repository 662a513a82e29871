/*
 * Holds the arguments of a boost sticky header and passes them to boostStickyHeaderContent when
 * invoked; the incoming flag argument is ignored.
 */
package discover.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.boost3.BoostTier
import app.compose.ComposeUtils

class ListHeaderHost(
    val tier: BoostTier,
    val title: String,
    val enabled: Boolean,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke( c: Composer, i: Int) {
        // Sets the lowest bit of the stored flags before ComposeUtils.spreadBits turns them into
        // the callee's flags.
        boostStickyHeaderContent(
            tier = tier,
            title = title,
            enabled = enabled,
            modifier = modifier,
            onClickAction = onClick,
            c = c,
            changed1 = ComposeUtils.spreadBits(changed or 0x00000001),
        )
    }
}
