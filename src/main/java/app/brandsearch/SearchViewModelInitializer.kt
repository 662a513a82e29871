package app.brandsearch

import app.search2.SearchMode
import kotlinx.coroutines.withContext

// Loads the initial results for the current search mode on the provider's dispatcher.
internal suspend fun SearchViewModel.searchViewModelInitializer() {
    // Modes other than DISCOVER and SHOP load nothing here, so the function returns without
    // switching context.
    when (source) {
        SearchMode.DISCOVER -> {
            // Suspends until the offers load finishes on the IO context.
            withContext(coroutineContextProvider.io(), LoadAndMapOffersLambda(this, null))
        }
        SearchMode.SHOP -> {
            withContext(coroutineContextProvider.io(), LoadAndMapMerchantsLambda(this, null))
        }
        else -> Unit
    }
}
