/*
 * Draws only the permission header as a no-argument composable slot.
 */
package app.friends.request

import androidx.compose.runtime.Composable

class HeaderLambda(
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PermissionHeader()
    }
}
