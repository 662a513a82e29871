/*
 * Renders only the permission body text, expanded or not according to isExpanded, as a no-argument
 * composable.
 */
package app.friends.request

import androidx.compose.runtime.Composable

class BooleanContentLambda(
    val isExpanded: Boolean,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactSyncScreens.PermissionBody(isExpanded = isExpanded)
    }
}
