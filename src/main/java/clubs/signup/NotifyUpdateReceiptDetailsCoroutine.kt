/*
 * Emits Unit on refreshEvents; joinClub launches it after a successful sign up.
 */
package clubs.signup

internal suspend fun ClubsSignupViewModel.notifyUpdateReceiptDetails() =
    eventsCtaManager.refreshEvents.emit(Unit)
