/*
 * Referral events that either carry a message to show or signal a dismissal.
 */
package referral2

sealed interface ReferralEvent {
    data class Show(val message: String) : ReferralEvent

    object Dismiss : ReferralEvent
}
