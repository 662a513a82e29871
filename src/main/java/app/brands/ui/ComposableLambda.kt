/*
 * Runs one of three composables from a single lambda object, chosen by the index fixed at
 * construction. invoke casts its first argument to the Composer, then casts target and closure to
 * whatever the chosen branch expects and passes them on. The secondary constructor always picks
 * index 1, the app bar built from a NewFriendsState.
 */
package app.brands.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.friends.ui.FriendsScreen
import app.fullscreen.FullscreenState
import app.social.ui.PersonIconContent
import app.social.state.NewFriendsState
import app.ui.appbar.AppBar
import com.lanlevan.lanlevan.rewards.ui.zenvidex.fragments.SweepResultEventHandler
import com.lanlevan.lanlevan.social.views.fragments.AppBarAction
import zenvidex.SweepsResultsViewModel
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function2

class ComposableLambda(
    arity: Int,
    private val index: Int,
    private val target: Any?,
    private val closure: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Holds the constructor's arity, which branches 0 and 2 reuse as their changed flags with the
     * lowest bit set, so an arity of 2 is passed as 3.
     */
    private val baseChanged: Int = arity
    constructor(target: AppBarAction, arity: Int, closure: NewFriendsState) : this(arity, 1, target, closure)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (index) {
            0 -> {
                val callback = closure as @Composable () -> Unit
                runComposable(composer, baseChanged or 1) {
                    BodyLayout.renderBody(target as Modifier, callback)
                }
            }
            1 -> {
                // Only this branch reads p2, which must be a Number; its int value is passed on as
                // the changed flags.
                runComposable(composer, (p2 as Number).toInt()) {
                    val zoomable = FullscreenState.remember(false, true)
                    // The closure must be a NewFriendsState and target a no-argument function,
                    // which AppBar receives as its last argument.
                    val content: Function2<Composer, Int, Unit> = PersonIconContent(closure as NewFriendsState)
                    AppBar(
                        content,
                        null,
                        zoomable,
                        0L,
                        0f,
                        null,
                        null,
                        target as () -> Unit,
                    )
                }
            }
            else -> {
                runComposable(composer, baseChanged or 1) {
                    FriendsScreen(
                        target as SweepsResultsViewModel,
                        closure as SweepResultEventHandler,
                    )
                }
            }
        }
        // The result is Unit whichever branch ran.
        return Unit
    }

    // A composable lambda compiles to a (Composer, Int) function; call it with the given composer.
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
