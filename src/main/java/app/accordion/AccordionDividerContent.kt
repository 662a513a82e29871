/*
 * Wraps another lazy-item callback. It works out whether the item scope changed, skips when
 * nothing did, and otherwise forwards the scope to content with only the scope bits of the flags.
 */
package app.accordion

import functions.Callback3
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer

/** Item content that draws the section divider given as [content]. */
class AccordionDividerContent(
    @JvmField val content: Callback3<LazyItemScope, Composer, Int, Unit>
) : Lambda<Unit>(3), Callback3<LazyItemScope, Composer, Int, Unit> {

    override fun call(
        scope: LazyItemScope,
        composer: Composer,
        flags: Int
    ) {
        var f = flags
        if ((f and 0xe) == 0) f = f or
                if (composer.changed(scope)) 4 else 2

        // Skipping needs the masked value to be 18, e.g. flags 0x12 with an unchanged scope, and
        // skipping() true; a changed scope gives 0x14 and always recomposes.
        if ((f and 0x5b) == 18 && composer.skipping()) composer.skipToGroupEnd()
        else content.call(scope, composer, f and 0xe)
    }
}
