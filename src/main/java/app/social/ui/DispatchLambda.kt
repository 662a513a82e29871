/*
 * Runs one of two composable bodies, chosen by arg. When arg is 0, it casts ownerComposable to
 * ConnectionsUiState and lists its items. Any other arg casts ownerComposable to a composable
 * function and runs it inside a wrapped composable lambda, under a provided composition local.
 * Both branches share the same skip check before doing any work.
 */
package app.social.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.composableLambda
import locals.contentLocalValue
import requests.ConnectionsUiState
import wrappers.WrappedContentLambda

// Two composable lambdas share this class; arg selects which one runs
class DispatchLambda(private val ownerComposable: Any, private val arg: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (arg) {
            0 -> {
                // The mask 0xb keeps bits 0, 1 and 3 of changed. For example, changed = 2 gives 2,
                // so the group is skipped if the composer allows it. changed = 3 gives 3, so the
                // list is composed again.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // ownerComposable must really be a ConnectionsUiState when arg is 0, or this
                    // cast throws ClassCastException.
                    ConnectionsList((ownerComposable as ConnectionsUiState).items, composer, 8)
                }
            }
            else -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The cast to a composable function type is unchecked, so a wrong
                    // ownerComposable only fails once the wrapped lambda invokes it.
                    @Suppress("UNCHECKED_CAST")
                    CompositionLocalProvider(
                        r1.i1_2.a_6 provides contentLocalValue(6, composer),
                        composableLambda(
                            composer,
                            2115920639,
                            true,
                            WrappedContentLambda(ownerComposable as (Composer, Int) -> Unit, 1)
                        ),
                        composer,
                        48
                    )
                }
            }
        }
    }
}
