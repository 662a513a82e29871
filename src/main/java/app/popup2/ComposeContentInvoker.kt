package app.popup2

import app.compose.runtime.Composer
import app.compose.runtime.State
import app.ui.theme.ContentHelper
import app.ui.theme.LocalContentConfig

/**
 * Function2 used as composable content. Both types skip when the composer allows it.
 *
 * type 0: invokes the Function2 held by [content], a State.
 * other: passes the text style of the current [LocalContentConfig] value and the
 *        Function2 in [content] to [ContentHelper.provideStyle].
 */
internal class ComposeContentInvoker(
    @JvmField val content: Any,
    @JvmField val type: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (type) {
            0 -> {
                // This skips only when changed masked with 0xb equals 2 and the composer is
                // skipping. Otherwise content always runs.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = content as State<Function2<Composer, Int, Unit>>
                    // The State is read at composition time, so the latest stored function is the
                    // one invoked.
                    val composable = state.value
                    composable(composer, 0)
                }
            }
            else -> {
                // This uses the same skip rule as type 0.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val content = this.content as Function2<Composer, Int, Unit>
                    // The style comes from the LocalContentConfig value where this composes, not
                    // where the invoker was built.
                    val contentScope = composer.consume(LocalContentConfig.local)
                    ContentHelper.provideStyle(contentScope.textStyle, content, composer, 0)
                }
            }
        }
    }
}
