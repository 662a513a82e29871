package app.nearby.request

import app.location.permission.Location

/**
 * Asks for the nearby retailers around a single location.
 */
data class DorvaLioRequest(val location: Location)
