/*
 * Adapts three kinds of composable content to one (Composer, Int) callback, using kind to decide
 * how to read the untyped content and modifier fields. Kind 0 hands a merchant to a content
 * lambda, kind 1 draws padded text, and any other kind builds a column with an alignment.
 */
package app.merchant.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import app.merchant.Merchant
import galsavex.ui.PaddedText
import app.boost.ui.ContentColumn

internal class ContentLambda(
    private val index: Int,
    private val kind: Int,
    private val content: Any,
    private val modifier: Any,
) : (Composer, Int) -> Unit {

    /**
     * Fixes kind at 2 and stores the alignment in the modifier field, so invoke takes the column
     * branch.
     */
    constructor(
        alignment: Alignment,
        content: (Any?, Composer, Int) -> Any?,
        index: Int,
    ) : this(index, 2, content, alignment)

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Only this branch checks the skip state; the other branches ignore changed and
                // build their flags from index with the low bit set.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Each cast throws ClassCastException if the fields do not match the kind.
                    val merchant = modifier as Merchant
                    (content as (Any?, Composer, Int) -> Any?).invoke(merchant, composer, index shr 6 and 0xe)
                }
            }
            1 -> {
                val flags = updateChangedFlags(index or 1)
                val text = content as String
                PaddedText(flags, modifier as Modifier, text, composer)
            }
            else -> {
                val flags = updateChangedFlags(index or 1)
                ContentColumn(modifier as Alignment, content as (Any?, Composer, Int) -> Any?, composer, flags)
            }
        }
    }
}
