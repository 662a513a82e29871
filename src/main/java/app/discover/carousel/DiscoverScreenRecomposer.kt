/*
 * Holds the arguments of one NewDiscoverScreen call so that the screen can be composed again with
 * the same inputs when invoked with a Composer.
 */
package app.discover.carousel

import app.counter.MultiActionLambda
import app.offers2.ClubSectionState
import app.search2.SearchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class DiscoverScreenRecomposer(
    private val viewModel: SearchState,
    private val uiState: ClubSectionState,
    private val onTextClick: Function1<String, Unit>,
    private val onAction: MultiActionLambda,
    private val changed: Int,
) : Lambda(2),
    Function2<Composer, Int, Unit> {

    override fun invoke(value: Composer, p2: Int) {
        // Bit 0 is set on the captured changed mask before updateChangedFlags, which makes the
        // call run as forced rather than skipped; the p2 argument is not read.
        NewDiscoverScreen(
            viewModel = viewModel,
            uiState = uiState,
            onTextClick = onTextClick,
            onAction = onAction,
            composer = value,
            updateChangedFlags(changed or 1),
        )
    }
}
