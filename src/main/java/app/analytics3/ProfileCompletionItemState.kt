/*
 * Immutable snapshot of which profile fields are missing; the phone is tracked as a verification
 * state rather than as a boolean flag like the others.
 */
package app.analytics3

import app.corrections.state.PhoneVerificationState

data class ProfileCompletionItemState(
    val isFirstNameMissing: Boolean,
    val isLastNameMissing: Boolean,
    val isBirthdayMissing: Boolean,
    val isEmailMissing: Boolean,
    val phoneState: PhoneVerificationState,
    val isGenderMissing: Boolean,
    val isStateMissing: Boolean,
) {
    // Derived from phoneState; not part of equals/hashCode/toString.
    val isPhoneMissingState = phoneState is PhoneVerificationState.Verified
}
