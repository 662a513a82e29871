/*
 * Packs three unrelated callbacks into one function object, selected by kind. Kind 0 builds a
 * media PlayerView for a given context. Kind 1 reacts to a field's validity by clearing focus. Any
 * other kind registers the two auth routes on a navigation graph builder. The meaning of first,
 * second and the argument p depends on kind. Pairing a kind with the wrong argument types fails
 * with a ClassCastException.
 */
package app.ui.player

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import authnav.AuthRoute
import authnav.NavTransitions
import authnav.PrimaryContent
import authnav.SecondaryContent
import com.lanlevan.lanlevan.auth.fragments.ExitAction
import navhelpers.addDestination
import validation.ValidatedField
import validation.ValidityState

// kind 0: creates the PlayerView, 1: keyboard action, else: navigation graph entries
class ActionLambda(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Any? {
    /**
     * The return value is the built view for kind 0, and Unit otherwise.
     */
    override fun invoke(p: Any?): Any? {
        when (kind) {
            // Used as the AndroidView factory: p is the Context, first is the player to attach,
            // and second is the setup callback.
            0 -> {
                val ctx = p as Context
                val view = PlayerView(ctx)
                view.setPlayer(first as Player)
                (second as (PlayerView) -> Unit).invoke(view)
                return view
            }
            1 -> {
                val swipeState = first as ValidatedField
                val onValidityChanged = second as FocusManager
                // Focus is cleared only once the field reports Valid; with any other state, focus
                // stays where it is.
                if (swipeState.getValidityState() == ValidityState.Valid) {
                    // Passing false asks for a non-forced clear.
                    onValidityChanged.clearFocus(false)
                }
                return Unit
            }
            else -> {
                // Here p is the graph builder, first is shared by both screens, and second is the
                // exit action given only to the primary screen.
                val nav2 = p as NavGraphBuilder
                val viewModel = first as ea.m0_2
                // Only the primary route is given the enter transition.
                nav2.composable(
                    AuthRoute.Primary.route,
                    enterTransition = NavTransitions.enter,
                    content = composableLambdaInstance(1558717553, true, PrimaryContent(second as ExitAction, viewModel))
                        as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
                )
                // The secondary route is added through the addDestination helper with the same
                // shared first value.
                nav2.addDestination(
                    AuthRoute.Secondary.route,
                    content = composableLambdaInstance(-1910440001, true, SecondaryContent(viewModel)),
                )
                return Unit
            }
        }
    }
}
