/*
 * Exposes a MainTabNavigator through the single getter getPermissions.
 */
package app.di3;

import app.navigation.MainTabNavigator;

public interface HasPermissions {
    MainTabNavigator getPermissions();
}
