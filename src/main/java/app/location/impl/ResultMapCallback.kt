/*
 * Casts the incoming result to a permission map and passes it, with the owner's permissionResults,
 * to l_2.b.
 */
package app.location.impl

import h.b_2
import z61.l_2

internal class ResultMapCallback(
    private val owner: DefaultLocationManager
) : b_2 {
    override fun a(result: Any?) {
        val map = result as Map<String, PermissionResult>
        l_2.b(owner.permissionResults, map)
    }
}
