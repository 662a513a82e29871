/*
 * Extracts the name string from a CityState; no other field is used.
 */
package app.auth.navigation

import app.user.model.CityState

internal object LocationNameMapper : (CityState) -> String {
    override fun invoke(location: CityState): String {
        return location.name
    }
}
