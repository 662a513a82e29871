package app.referral5

class InviteFriendsPageDataLoader(
    val repository: DefaultReferralsRepository,
) {
    suspend fun load() {
        // Passing false means contacts already invited are not invited again.
        repository.syncContacts(reinvite = false)
    }
}
