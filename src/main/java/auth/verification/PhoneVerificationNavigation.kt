/*
 * Enumerates verification destinations as a sealed interface, so a when over it must also handle
 * AuthActivityNavigation and MainActivityNavigation from the sibling files.
 */
package auth.verification

import app.temporal.ZendeskAction

sealed interface PhoneVerificationNavigation {

    /**
     * Shares the ContactSupport log label with ContactSupportEffect, so logs alone do not show
     * which of the two types was sent.
     */
    data class ContactSupportNavigation(val zendeskTicket: ZendeskAction.CreateZendeskTicket) : PhoneVerificationNavigation {
        override fun toString(): String = "ContactSupport(zendeskTicket=$zendeskTicket)"
    }

    data object GenericLoginNavigation : PhoneVerificationNavigation {
        override fun toString(): String = "GenericLogin"
    }

    data object InitNavigation : PhoneVerificationNavigation {
        override fun toString(): String = "Init"
    }

    data object OnboardingNavigation : PhoneVerificationNavigation {
        override fun toString(): String = "Onboarding"
    }

    data object PhoneLandingNavigation : PhoneVerificationNavigation {
        override fun toString(): String = "PhoneLanding"
    }

}
