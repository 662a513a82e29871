package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import clubs.ClubsRouter

/** Supplies the factory used by [getService]. */
val LocalServiceProvider = staticCompositionLocalOf<() -> ClubsRouter> { BrandDetailFetchBlock }

/**
 * Returns a [ClubsRouter] created by the current provider and remembered across recompositions.
 * Usage in Composables: getService()
 */
@Composable
fun getService(): ClubsRouter = LocalServiceProvider.current.let { remember { it.invoke() } }
