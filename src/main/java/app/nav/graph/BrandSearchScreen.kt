/*
 * Shows the discover search screen for one back-stack entry. It reads the entry's encoded search
 * arguments and parses them into SearchArgs with Moshi. It then builds a BrandSearchViewModel in
 * DISCOVER mode from them and hands that model, the current route and the caller's callbacks to
 * SearchScreen. Both parsing steps are keyed on the entry, so recomposition does not re-parse.
 */
package app.nav.graph

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.brandsearch.BrandSearchViewModel
import app.navigation.decodeNavArg
import app.resources4.StringIds
import app.search.SearchScreen
import app.search2.SearchMode
import androidx.compose.ui.geometry.Offset
import ui.strings.LocaleStrings
import com.eldatra.search.data.api.models.SearchArgs
import com.squareup.moshi.Moshi

@Composable
fun BrandSearchScreen(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController,
    onItemSelected: (Offset) -> Unit,
    onTextChange: (String) -> Unit,
    onResultClick: (String, Int, String) -> Unit,
    onCategorySelected: (String) -> Unit,
    onDismiss: () -> Unit,
    onSuggestionClick: (String) -> Unit,
    onBrandClick: (String, Int) -> Unit,
    showMelleRex: Boolean
) {
    // The localized title is used only when the decoded JSON parses to null.
    val title = LocaleStrings.stringResource(StringIds.all_brands_title)

    // The search arguments arrive as an encoded JSON string in the entry's arguments.
    val encodedArgs = remember(backStackEntry) {
        // A missing argument throws IllegalArgumentException here rather than showing an empty
        // search.
        requireNotNull(backStackEntry.arguments?.getString("discover_search_args")?.let { decodeNavArg(it) }) {
            "BrandSearchArgs required."
        }
    }
    val args = remember(backStackEntry) {
        // A literal JSON null falls back to default discover/search_bar args with the title as the
        // term. Malformed JSON still throws from Moshi.
        Moshi.Builder().build().adapter(SearchArgs::class.java).fromJson(encodedArgs)
            ?: SearchArgs(sourceScreen = "discover", clickedElement = "search_bar", searchTerm = title)
    }

    // The factory runs only when no view model exists yet for this entry, so later argument
    // changes do not rebuild it.
    val viewModel = hiltViewModel<BrandSearchViewModel, BrandSearchViewModel.Factory> { factory ->
        factory.create(args, SearchMode.DISCOVER)
    }

    // Observing the back stack as state recomposes this screen whenever the top destination
    // changes.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

    // This keeps the same lambda instance across recompositions until onTextChange itself changes.
    val onTextChangeCallback = remember(onTextChange) { { text: String -> onTextChange(text) } }

    SearchScreen(
        viewModel,
        currentRoute,
        args.showKeyboard,
        onItemSelected,
        onTextChangeCallback,
        onResultClick,
        onCategorySelected,
        onDismiss,
        onSuggestionClick,
        onBrandClick,
        ConditionalNavigation(showMelleRex, navController),
        navController::navigateUp
    )
}
