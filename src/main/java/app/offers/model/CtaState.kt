/*
 * A call-to-action is either Empty or a Success that wraps a PersonalRecordCtaState.
 */
package app.offers.model

import app.social.viewmodels.PersonalRecordCtaState

sealed interface CtaState {
    data object Empty : CtaState
    data class Success(val ctaState: PersonalRecordCtaState) : CtaState
}
