package app.phoneverification2

import com.eldatra.user.data.api.models.User

class ShowAppLaunchVisibilityCheck {
    /**
     * @return true if the user has a phone number that is not verified, verification was requested,
     * and userRequiresPhoneVerification is false
     */
    fun invokeWith(user: User?, userRequiresPhoneVerification: Boolean?) =
        user != null &&
            userRequiresPhoneVerification == false &&
            (user.hasPhoneNumber) &&
            (user.phoneNumberVerificationStatus != User.PhoneNumberVerificationStatus.VERIFIED) &&
            (user.phoneVerificationRequested == true)
}
