/*
 * Wraps ContactSyncScreens.ContactsPermissionSheet as a no-argument composable and passes its
 * stored expansion flag and its learn-more, permission-request and dismiss callbacks through
 * unchanged.
 */
package app.friends.request

import androidx.compose.runtime.Composable

class BottomSheetLambda(
    val changedFlags: Int,
    val onLearnMore: () -> Unit,
    val onRequestPermission: () -> Unit,
    val onDismiss: () -> Unit,
    val isExpanded: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ContactSyncScreens.ContactsPermissionSheet(
            isExpanded = isExpanded,
            onLearnMore = onLearnMore,
            onRequestPermission = onRequestPermission,
            onDismiss = onDismiss,
        )
    }
}
