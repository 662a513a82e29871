/*
 * Clears the stored user in a coroutine, unless the flow was launched from the Abandon source.
 */
package onboarding2

import app.viewmodel.launchWithContext
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

 fun AuthLandingViewModel.checkUserAndClear() {
        launchWithContext(this) {
            if (launchSource != PhoneVerificationLaunchSource.Abandon)
                clearUserAndWait()
        }
    }
