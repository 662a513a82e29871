/*
 * Models a submit flow as a sealed set of immutable states, each carrying isSocialEnabled. Every
 * event implements toState by passing itself to SubmitEventReducer, which maps each event kind to
 * one state and copies any message across. SubmitGuard decides from the current state and an email
 * whether a new submit may start.
 */
package app.onboarding

sealed interface SocialNavigationManager {

    /**
     * Derived from the concrete type, so only SubmittingState reports true.
     */
    val isSubmitting: Boolean
        get() = this is SubmittingState

    val isSocialEnabled: Boolean

    fun canSubmit(email: String): Boolean =
        SubmitGuard.canSubmit(this, email)

    sealed interface SubmitEvent {

        fun toState(isSocialEnabled: Boolean): SocialNavigationManager

        data object SubmittingEvent : SubmitEvent {
            override fun toState(isSocialEnabled: Boolean) =
                SubmitEventReducer.toState(this, isSocialEnabled)

            override fun toString(): String = "Submitting"
        }

        data object IdleEvent : SubmitEvent {
            override fun toState(isSocialEnabled: Boolean) =
                SubmitEventReducer.toState(this, isSocialEnabled)

            override fun toString(): String = "Idle"
        }

        data object SubmittedEvent : SubmitEvent {
            override fun toState(isSocialEnabled: Boolean) =
                SubmitEventReducer.toState(this, isSocialEnabled)

            override fun toString(): String = "Submitted"
        }

        object SubmitEventReducer {

            /**
             * Used as an expression over a sealed type, this when must cover every SubmitEvent
             * subtype or it fails to compile; for example DuplicateEvent("x") with true yields
             * DuplicateState("x", true).
             */
            fun toState(event: SubmitEvent, isSocialEnabled: Boolean): SocialNavigationManager =
                when (event) {
                    IdleEvent -> IdleState(isSocialEnabled)
                    SubmittingEvent -> SubmittingState(isSocialEnabled)
                    is SubmittedEvent -> SubmittedState(isSocialEnabled)
                    is DuplicateEvent -> DuplicateState(event.message, isSocialEnabled)
                    is GenericErrorEvent -> GenericEmailError(isSocialEnabled, event.message)
                    NoConnectionOption -> NoConnectionEmailError(isSocialEnabled)
                    is InvalidEmailEvent -> InvalidEmailError(event.message, isSocialEnabled)

                }
        }
    }

    object SubmitGuard {
        fun canSubmit(
            state: SocialNavigationManager,
            email: String
        ): Boolean = when {
            // A blank email, empty or whitespace only, blocks submit in any state; otherwise only
            // IdleState allows it, so submitting, submitted and error states all return false.
            email.isBlank() -> false
            else -> state is IdleState
        }
    }

    data class IdleState(
        override val isSocialEnabled: Boolean
    ) : SocialNavigationManager {
        override fun toString(): String = "Idle(isSocialEnabled=$isSocialEnabled)"
    }

    data class SubmittedState(
        override val isSocialEnabled: Boolean
    ) : SocialNavigationManager {
        override fun toString(): String = "Submitted(isSocialEnabled=$isSocialEnabled)"
    }

    data class SubmittingState(
        override val isSocialEnabled: Boolean
    ) : SocialNavigationManager {
        override fun toString(): String = "Submitting(isSocialEnabled=$isSocialEnabled)"
    }
}
