/*
 * Returns Retry when the helper reports contact permission and Dismiss otherwise, making
 * permission state a UI action.
 */
package app.social

import app.social.state.Action
import socialhelpers.ContactPermissionHelper

class ContactPermissionStateProvider(private val contactPermissionHelper: ContactPermissionHelper) {
    fun contactPermissionState(): Action =
        if (contactPermissionHelper.hasContactPermission()) {
            Action.Retry.INSTANCE
        } else {
            Action.Dismiss.INSTANCE
        }
}
