package onboarding2

import app.report.CoroutineUtils
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

 fun AuthLandingViewModel.checkUserAndClear() {
        CoroutineUtils.launchWithContext(this, this) {
            // For the Abandon launch source the current user is kept; every other source clears
            // it.
            if (launchSource != PhoneVerificationLaunchSource.Abandon)
                clearUserAndWait()
        }
    }
