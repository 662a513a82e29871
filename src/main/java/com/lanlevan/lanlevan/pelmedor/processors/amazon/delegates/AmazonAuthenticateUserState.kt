/*
 * Names the steps of Amazon sign-in: logout, email, password, OTP, destination checks, success,
 * failure and waiting for user recovery.
 */
package com.lanlevan.lanlevan.pelmedor.processors.amazon.delegates

enum class AmazonAuthenticateUserState {
    NULL,
    LOGOUT,
    GO_TO_DESTINATION,
    CHECK_EMAIL_FORM,
    EMAIL_ENTRY,
    CHECK_EMAIL_SUCCESS,
    CHECK_PASSWORD_FORM,
    PASSWORD_ENTRY,
    CHECK_PASSWORD_SUCCESS,
    CHECK_IF_AT_DESTINATION,
    TRY_OTP,
    AUTHENTICATION_SUCCESS,
    COMPLETED,
    WAITING_FOR_USER_RECOVERY,
    AUTHENTICATION_FAILED,
}
