/*
 * Models the clubs signup screen as a closed set of states. Every Content variant carries the same
 * prompt state, signup data and opt-in flag, so moving between states can copy those three fields
 * while only the variant type changes. Because the interfaces are sealed, a `when` over them can
 * cover every case.
 */
package clubs.signup2

import app.zalrenex.ClubsSignupData

internal sealed interface ClubsSignupState {

    sealed interface Content : ClubsSignupState {
        val clubsSignupPromptState: PromptsState
        val clubsSignupData: ClubsSignupData
        val clubsOptInEnabled: Boolean

        data class Initial(
            override val clubsSignupPromptState: PromptsState,
            override val clubsSignupData: ClubsSignupData,
            override val clubsOptInEnabled: Boolean
        ) : Content

        data class Loading(
            override val clubsSignupPromptState: PromptsState,
            override val clubsSignupData: ClubsSignupData,
            override val clubsOptInEnabled: Boolean
        ) : Content

        data class EnrolledEvent(
            override val clubsSignupPromptState: PromptsState,
            override val clubsSignupData: ClubsSignupData,
            override val clubsOptInEnabled: Boolean
        ) : Content

        /**
         * Error is the only variant whose opt-in flag has a default, false, so callers may leave
         * it out.
         */
        data class Error(
            override val clubsSignupPromptState: PromptsState,
            override val clubsSignupData: ClubsSignupData,
            override val clubsOptInEnabled: Boolean = false
        ) : Content
    }
}
