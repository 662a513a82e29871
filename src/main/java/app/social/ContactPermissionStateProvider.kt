package app.social

import app.social.state.Action

class ContactPermissionStateProvider(private val contactPermissionHelper: BrandDetailViewModel) {
    /**
     * Maps granted contact permission to RETRY and missing permission to DISMISS.
     */
    fun contactPermissionState() =
        if (contactPermissionHelper.hasContactPermission()) {
            Action.RETRY
        } else {
            Action.DISMISS
        }
}
