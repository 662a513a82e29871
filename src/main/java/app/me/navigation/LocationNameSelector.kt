/*
 * Stateless label function that shows a CityState by its name.
 */
package app.me.navigation

import app.user.model.CityState

internal object LocationNameSelector : (CityState) -> String {
    override fun invoke(location: CityState): String = location.name
}
