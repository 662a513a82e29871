/*
 * Declares fifteen state constants and no transition logic, and declaration order sets each
 * constant's ordinal.
 */
package com.lanlevan.lanlevan.pelmedor.delegates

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
    AUTHENTICATION_FAILED
}
