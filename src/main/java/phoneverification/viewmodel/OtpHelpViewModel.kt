/*
 * Holds what an OTP help screen shows: a launch source and raw phone number supplied per instance
 * through the assisted factory, plus injected localization and request info. The number is
 * formatted once, when the view model is built, and the base class posts the view event below
 * whenever the screen starts.
 */
package phoneverification.viewmodel

import app.result.ApiRequestInfo
import app.phone.verification.PhoneNumber
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.greenrobot.eventbus.EventBus
import localization.LocalizationManager

class OtpHelpViewModel @AssistedInject constructor(
    @Assisted("launchSource") val launchSource: PhoneVerificationLaunchSource,
    @Assisted("phoneNumber") val phoneNumber: String,
    val localizationManager: LocalizationManager,
    val urlManager: ApiRequestInfo,
    eventBus: EventBus
) : PhoneVerificationBaseViewModel(eventBus, launchSource = launchSource) {

    override val viewEventName: String = "otp_help_user_viewed"

    /**
     * Computed once from the constructor argument, so it never changes for the life of this
     * instance.
     */
    val formattedPhoneNumber = PhoneNumber.PhoneNumberFormatter.format(PhoneNumber(phoneNumber))

    @AssistedFactory
    interface OtpHelpViewModelFactory {
        fun create(
            @Assisted("launchSource") launchSource: PhoneVerificationLaunchSource,
            @Assisted("phoneNumber") phoneNumber: String,
        ): OtpHelpViewModel
    }
}
