/*
 * Stores every argument of a CardBounceCallback.bounce call so it can be replayed later as a
 * function of a k_2 and an Int. Each invocation passes the stored values through unchanged, except
 * the two bitmasks, which are recomputed from changed and defaults.
 */
package compose.layout.lambda

import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper
import d1.r0_2
import e1.n_2
import g1.v1_2
import k2.b_2
import y1.k_2
import z2.a_2

class ComposeCallLambda constructor(
    val modifier: Modifier,
    val header: FriendsListHeader,
    val padding: v1_2,
    val reversed: Boolean,
    val style: r0_2,
    val behavior: n_2,
    val enabled: Boolean,
    val count: Int,
    val spacing: Float,
    val channel: ViewModelEventChannel,
    val connection: a_2,
    val itemKey: (Int) -> Any,
    val alignment: b_2.c_2,
    val content: g2.a_2,
    val changed: Int,
    val defaults: Int,
) : (k_2, Int) -> Unit {
    override fun invoke(composer: k_2, flags: Int) {
        // Bit 0 of changed is set before spreading, so changed 4 becomes 5. The flags argument of
        // invoke is not used.
        val updateChangedFlags = StackTraceDeduper.spreadBits(changed or 1)
        val updateChangedFlags2 = StackTraceDeduper.spreadBits(defaults)
        CardBounceCallback.bounce(
            modifier,
            header,
            padding,
            reversed,
            style,
            behavior,
            enabled,
            count,
            spacing,
            channel,
            connection,
            itemKey,
            alignment,
            content,
            composer,
            updateChangedFlags,
            updateChangedFlags2
        )
    }
}
