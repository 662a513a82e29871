/*
 * Holds a receiver, content lambda and flags fixed at construction, so the composer can call back
 * later with only a composer and changed mask; branch 0 ignores that mask, while the other branch
 * uses it to decide whether to skip.
 */
package app.popup2

import androidx.compose.ui.Modifier
import app.compose.runtime.Composer
import app.compose.runtime.CompositionLocals
import app.compose.runtime.ProvidedValue
import app.compose.scope.ComposableLambda
import app.core.StackTraceDeduper
import app.social.feed.LocalTextStyle2
import app.types.TextStyle2
import app.ui.theme.ContentHelper

/**
 * Function2 selected by [kind].
 *
 * kind 0: ClubOffersEventChannel.dialogLayout(modifier, content) with the flags or-ed with 1.
 * other: merges the [TextStyle2] in [receiver] into the current values of [LocalTextStyle2.local]
 *        and [ContentHelper.localContentStyle], then provides both to [content] through
 *        [CompositionLocals.provide]. Skips when the composer allows it.
 */
internal class ComposableLambdaInvoker(
    @JvmField val receiver: Any,
    content: ComposableLambda,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * The constructor takes a ComposableLambda, so the cast back in branch 0 always succeeds.
     */
    @JvmField
    val content: Function2<Composer, Int, Unit> = content

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The stored flags, with bit 0 set, are sent through
                // StackTraceDeduper.updateChangedFlags; for example, flags 48 becomes 49 before
                // that call.
                val changedFlags = StackTraceDeduper.updateChangedFlags(flags or 1)
                val content = this.content as ComposableLambda
                val modifier = receiver as Modifier
                ClubOffersEventChannel.dialogLayout(modifier, content, composer, changedFlags)
            }
            else -> {
                // Masking bits 0, 1 and 3 gives 2 only when bit 1 alone is set: changed 2 can
                // skip, but changed 3 or 10 always recomposes.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val j = LocalTextStyle2.local
                    val current = composer.consume(j)
                    val start = receiver as TextStyle2
                    // The receiver's style is the argument to merge, applied to each local's
                    // current value.
                    val defaultStyle = current.merge(start)
                    val contentStyle = ContentHelper.localContentStyle
                    val project = composer.consume(contentStyle)
                    val defaultProject = project.merge(start)
                    val providedValueForCurrentScope = j.provides(defaultStyle)
                    val providedValueForCurrentScope2 = contentStyle.provides(defaultProject)
                    // Keeps bits 4–6 of flags and sets bit 3: flags 0x35 becomes 0x38.
                    CompositionLocals.provide(
                        arrayOf<ProvidedValue<*>>(providedValueForCurrentScope, providedValueForCurrentScope2),
                        content,
                        composer,
                        (flags and 0x70) or 8
                    )
                }
            }
        }
    }
}
