/*
 * Loading delegates entirely to the repository's refreshPhotos call and returns nothing.
 */
package app.referral5

class InviteFriendsPageDataLoader(
    val repository: DefaultReferralsRepository,
) {
    suspend fun load() {
        repository.refreshPhotos()
    }
}
