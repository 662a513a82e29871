/*
 * Models the phone input as a sealed hierarchy, so a when over it must cover every state. Each
 * state reports whether input is enabled, and canSubmit checks that flag. InitPhoneInputState is
 * the only state that returns true for isEnabled. Loading and every route state return false, so
 * submission can only happen from the initial state. Route states mark where the flow goes next,
 * and two of them carry the launch source that destination needs.
 */
package auth.verification

import app.ui.util.hasDigitCount
import com.lanlevan.lanlevan.phoneverification.models.PhoneVerificationLaunchSource

sealed interface PhoneInputState {

    /**
     * Read first by canSubmit; a false value blocks submission whatever the number and permission
     * are.
     */
    val isEnabled: Boolean

    // Submitting needs an enabled state, a six-digit number and the caller's permission.
    fun canSubmit(number: String, isAllowed: Boolean): Boolean {
        return isEnabled && number.hasDigitCount(6) && isAllowed
    }

    data object InitPhoneInputState : PhoneInputState {

        override val isEnabled: Boolean = true

        override fun toString(): String = "Init"
    }

    data object LoadingPhoneInputState : PhoneInputState {

        override val isEnabled: Boolean
            get() = false

        override fun toString(): String = "Loading"
    }

    /**
     * Nested route states are still PhoneInputState, so a when over either interface must also
     * handle each of these objects and classes.
     */
    sealed interface PhoneInputRouteState : PhoneInputState {

        data object AskNotificationRoute : PhoneInputRouteState {

            override val isEnabled: Boolean
                get() = false

            override fun toString(): String = "AskNotification"
        }

        data object FinishedRoute : PhoneInputRouteState {

            override val isEnabled: Boolean
                get() = false

            override fun toString(): String = "Finished"
        }

        data class OnboardingRoute(val launchSource: PhoneVerificationLaunchSource) : PhoneInputRouteState {

            override val isEnabled: Boolean
                get() = false

            override fun toString(): String = "Onboarding(launchSource=" + this.launchSource + ")"
        }

        data object PiiRouteState : PhoneInputRouteState {

            override val isEnabled: Boolean
                get() = false

            override fun toString(): String = "PiiRoute"
        }

        data class UserLoggedInRoute(val launchSource: PhoneVerificationLaunchSource) : PhoneInputRouteState {

            override val isEnabled: Boolean
                get() = false

            override fun toString(): String = "UserLoggedIn(launchSource=" + this.launchSource + ")"
        }
    }
}
