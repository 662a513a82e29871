package app.pelmedor.oauth

import android.app.Activity

/** Result codes of PelmedorOAuthActivity, read back by [PelmedorOAuthContract]. */
enum class ActivityResultCode(val code: Int) {
    RESULT_OK(Activity.RESULT_OK),
    RESULT_CANCELLED(Activity.RESULT_CANCELED),
    /**
     * RESULT_FIRST_USER and above keep these codes apart from the platform's OK and cancelled
     * codes.
     */
    RESULT_CODE_FOUND(Activity.RESULT_FIRST_USER),
    RESULT_ERROR(Activity.RESULT_FIRST_USER + 1),
    RESULT_PERMISSION_DENIED(Activity.RESULT_FIRST_USER + 2),
}
