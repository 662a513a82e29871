/*
 * Restart lambda that re-runs AnimatedBoostContent with its captured arguments, using the stored
 * flags with the lowest bit set instead of the composer's value.
 */
package app.animation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.updateChangedFlags

class PanelContentWrapper(
    val visible: Boolean,
    val progress: Float,
    val modifier: Modifier,
    content: androidx.compose.runtime.internal.ComposableLambdaImpl,
    val changedFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    var scope: g1.l_2? = null
    /**
     * Stored as Function2; the cast back in invoke cannot fail, because the constructor accepts
     * only a ComposableLambdaImpl.
     */
    val content: Function2<Composer, Int, Unit> = content

    override fun invoke(composer: Composer, changed: Int) {
        val updatedFlags = updateChangedFlags(changedFlags or 1)
        AnimatedBoostContent(visible, progress, modifier, content as androidx.compose.runtime.internal.ComposableLambdaImpl, composer, updatedFlags)
    }
}
