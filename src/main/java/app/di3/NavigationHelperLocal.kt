/*
 * Provides the MainTabNavigator supplier to Compose, along with a composable that calls the
 * supplier and keeps its result.
 */
package app.di3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import app.navigation.MainTabNavigator

val navigationHelperLocal = staticCompositionLocalOf<() -> MainTabNavigator> { NavigationHelperProvider }

@Composable
fun getNavigationHelper(): MainTabNavigator {
    val provider = navigationHelperLocal.current
    // The remember call has no keys, so a different provider supplied later is ignored until this
    // call leaves the composition.
    return remember { provider() }
}
