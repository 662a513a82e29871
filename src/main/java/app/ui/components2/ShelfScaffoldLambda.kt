/*
 * Holds every argument of renderLoadedState so that the same call can be replayed later. Each
 * invocation passes the given composer but builds the flags from the captured ones, not from the
 * incoming int.
 */
package app.ui.components2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.core.StackTraceDeduper

/**
 * Runs `renderLoadedState` again with the captured arguments when its restart scope
 * is recomposed.
 */
class ShelfScaffoldLambda(
    private val state: ButtonState.Loading,
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val verticalArrangement: Arrangement.Vertical,
    private val content: LazyListScope.() -> Unit,
    private val flags: Int
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, i: Int) {
        // The lowest bit of the captured flags is forced on before spreadBits, for example 4
        // becomes 5. The i argument passed in is not used.
        val changedFlags = StackTraceDeduper.spreadBits(flags or 1)
        DiscoverabilityComposables.renderLoadedState(
            state,
            modifier,
            listState,
            verticalArrangement,
            content,
            composer,
            changedFlags
        )
    }
}
