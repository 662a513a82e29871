/*
 * Restart lambda for SearchContent. It holds every argument and both change-flag words of one
 * call, and when invoked it replays that call with the new composer. The changed value it receives
 * is not used.
 */
package app.search

import androidx.compose.runtime.Composer
import app.brandsearch.BrandSearchViewModel
import com.eldatra.search.data.api.models.SearchArgs
import composeflags.updateChangedFlags
import searchnav.Source

// Restarts the search screen with the arguments of its previous composition
internal class SearchScreenContent(
    private val args: SearchArgs,
    private val viewModel: BrandSearchViewModel,
    private val onNavigate: Function1<Source, Unit>,
    private val onQueryChange: Function1<String, Unit>,
    private val onBrandClick: Function3<String, Int, String, Unit>,
    private val onSearchSubmit: Function1<String, Unit>,
    private val onDismiss: Function0<Unit>,
    private val onFilterChange: Function1<String, Unit>,
    private val onItemClick: Function2<String, Int, Unit>,
    private val onRetry: Function0<Unit>,
    private val onClear: Function0<Unit>,
    private val onSourceSelect: Function1<String, Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Or-ing 1 sets the lowest bit of the first flag word, which Compose reads as a forced
        // change, so the body runs instead of skipping. The second word goes through
        // updateChangedFlags without that bit.
        return SearchContent(args, viewModel, onNavigate, onQueryChange, onBrandClick, onSearchSubmit, onDismiss, onFilterChange, onItemClick, onRetry, onClear, onSourceSelect, composer,
                updateChangedFlags(changedFlags or 1), updateChangedFlags(changedFlags1))
    }
}
