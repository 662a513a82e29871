/*
 * Restart block for showContent: invoking it with a composer reruns showContent with the captured
 * visible and content, and with flags that have their lowest bit set before passing through
 * ComposeUtils.spreadBits.
 */
package app.celebration2

import functions.SuspendFunction3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda
import layout.BottomSheetScope
import androidx.compose.runtime.Composer
import util.ComposeUtils

class CelebrationContentLambda(
    val visible: Boolean,
    content: ComposableLambda?,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    val content: SuspendFunction3<BottomSheetScope, Composer, Int, Unit>? = content

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        (changedArg as Number).toInt()
        val composerImpl = composerArg as Composer
        val updateChangedFlags = ComposeUtils.spreadBits(flags or 1)
        CelebrationContent.showContent(
            visible,
            content as ComposableLambda,
            composerImpl,
            updateChangedFlags,
        )
        return Unit
    }
}
