package app.compose.text

import app.core.StackTraceDeduper
import g1.PaddingValues
import g2.ComposableLambdaImpl
import androidx.compose.runtime.Composer

class OtpInputLambda(
    private val padding: PaddingValues,
    private val color: Long,
    private val content: ComposableLambdaImpl,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(k: Composer, i: Int) {
        // Setting bit 0 makes the restarted call recompose instead of skipping; spreadBits then
        // copies the stored change bits into each parameter slot.
        SupportingTextContainer(padding, color, content, k, StackTraceDeduper.spreadBits(changed or 1))
    }
}
