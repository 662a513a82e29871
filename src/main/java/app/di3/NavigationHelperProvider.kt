/*
 * Asks ServiceLocator for the HasPermissions entry using the application context and returns its
 * navigationHelper, repeating the lookup whenever it is invoked.
 */
package app.di3

import appcontext.AppContextHolder
import app.navigation.MainTabNavigator
import locator.ServiceLocator

/**
 * Provider for navigationHelper
 */
internal object NavigationHelperProvider : () -> MainTabNavigator {
    override fun invoke(): MainTabNavigator {
        val context = AppContextHolder.applicationContext
        val serviceLocator = ServiceLocator.get(context, HasPermissions::class.java)
        return serviceLocator.navigationHelper
    }
}
