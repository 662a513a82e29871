/*
 * Wraps a single location as the payload of a request.
 */
package app.nearby.request

import app.location.permission.Location2 as Location

data class DorvaLioRequest(val location: Location)
