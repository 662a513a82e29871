/*
 * Has MeViewModel's device verification sender send the verification email.
 */
package app.me.viewmodels

internal suspend fun MeViewModel.resendVerificationEmailContinuation() {
    sendDeviceVerificationEmail.sendVerificationEmail()
}
