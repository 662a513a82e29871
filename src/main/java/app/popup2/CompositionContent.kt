package app.popup2

import androidx.compose.ui.Modifier
import app.compose.runtime.Composer
import app.compose.runtime.MutableState
import app.compose.runtime.State
import app.compose.scope.ComposableLambdas
import app.compose.scope.ScopeHelper

/**
 * Function2 that passes the content held by [content] to [ClubOffersEventChannel.dialogLayout],
 * with a modifier that gets [ApplyDefaultSetting] through [ScopeHelper.withScope].
 * Skips when the composer allows it.
 */
internal class CompositionContent(
    content: MutableState<Function2<Composer, Int, Unit>>,
) : Function2<Composer, Int, Unit> {

    @JvmField
    val content: State<Function2<Composer, Int, Unit>> = content

    override fun invoke(composer: Composer, changed: Int) {
        // This skips only when changed masked with 0xb equals 2 and the composer is skipping.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scoped = ScopeHelper.withScope(Modifier, false, ApplyDefaultSetting)
            // The State itself is handed over rather than its value, so the invoker reads
            // whichever function is current when it runs.
            val unwrapped = ComposableLambdas.create(
                composer,
                -533674951,
                ComposeContentInvoker(content as MutableState<Function2<Composer, Int, Unit>>, 0)
            )
            // The modifier and wrapper are rebuilt on every call that is not skipped.
            ClubOffersEventChannel.dialogLayout(scoped, unwrapped, composer, 48)
        }
    }
}
