package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import appcontext.AppContextHolder
import search.SearchAnalytics
import servicelocator.ServiceLocator

/** Supplies the factory used by [getUiDataSource]. */
val LocalUiDataSourceProvider = staticCompositionLocalOf<() -> SearchAnalytics> {
    {
        // The remembered result in getUiDataSource has no keys, so a replaced provider only takes
        // effect at call sites entering composition afterwards.
        ServiceLocator.get(AppContextHolder.applicationContext, UiDataSourceService::class.java).getUiDataSource()
    }
}

/**
 * Returns a [SearchAnalytics] that is resolved from the DI container.
 * Usage in Composables: getUiDataSource()
 */
@Composable
fun getUiDataSource(): SearchAnalytics = LocalUiDataSourceProvider.current.let { remember { it.invoke() } }
