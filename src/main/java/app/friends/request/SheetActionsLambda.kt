/*
 * Renders the permission action area by itself, forwarding the expansion flag and the
 * permission-request and learn-more callbacks as a no-argument composable slot.
 */
package app.friends.request

import androidx.compose.runtime.Composable

class SheetActionsLambda(
    val isExpanded: Boolean,
    val onRequestPermission: () -> Unit,
    val onLearnMore: () -> Unit,
    val changedFlags: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactSyncScreens.PermissionAction(
            isExpanded = isExpanded,
            onRequestPermission = onRequestPermission,
            onLearnMore = onLearnMore,
        )
    }
}
