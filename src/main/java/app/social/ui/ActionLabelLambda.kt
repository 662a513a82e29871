/*
 * Wraps a call to ActionLabel as a function taking a Composer, so the captured content, label and
 * click handler can be composed again later.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import components.LabelScope

class ActionLabelLambda(
    private val content: LabelScope,
    private val label: String?,
    private val onClick: () -> Unit,
    private val flags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is ignored. The stored flags, with the lowest bit set, go through
     * updateChangedFlags instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ActionLabel(
            content,
            label,
            onClick,
            composer,
            updateChangedFlags(flags or 1)
        )
    }
}
