package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.listeners.ResultListener
import rewards.errorview.ApplicationServiceProvider

/** Supplies the factory used by [getNavigator]; by default the app's router (HasRouter), looked up per call. */
val LocalNavigatorProvider = staticCompositionLocalOf<() -> ResultListener> { ApplicationServiceProvider }

/**
 * Returns a [ResultListener] created by the current provider and remembered across recompositions.
 * Usage in Composables: getNavigator()
 */
@Composable
fun getNavigator(): ResultListener = LocalNavigatorProvider.current.let { remember { it.invoke() } }
