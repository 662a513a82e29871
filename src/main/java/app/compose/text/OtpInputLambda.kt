/*
 * Restart lambda that replays one SupportingTextContainer call with the stored padding, color,
 * content and flags. The Int it receives is ignored, and bit 0 of changed is set.
 */
package app.compose.text

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class OtpInputLambda(
    private val padding: PaddingValues,
    private val color: Long,
    private val content: ComposableLambdaImpl,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(k: Composer, i: Int) {
        SupportingTextContainer(padding, color, content, k, updateChangedFlags(changed or 1))
    }
}
