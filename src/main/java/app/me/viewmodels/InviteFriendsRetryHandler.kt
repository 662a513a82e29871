package app.me.viewmodels

/**
 * Handles an invite friends retry action
 */
class InviteFriendsRetryHandler(private val viewModel: InviteFriendsViewModel) {
    suspend operator fun invoke() {
        // Set before refreshing so the UI state changes at once; the next repository emission
        // clears it.
        viewModel.loading.value = true
        viewModel.referralsRepository.refreshPhotos()
    }
}
