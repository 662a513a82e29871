/*
 * Posts to the user's hiddenContacts path for one contact and returns the raw Retrofit response
 * unchecked.
 */
package app.repos.continuations

import retrofit2.Response

internal suspend fun hideContactCoroutine(
    socialRepo: SocialRepository,
    userId: String,
    contactUserId: String
): Response<Void> {
    return socialRepo.encryptedService.postAction(
        "/rolodex/users/$userId/hiddenContacts/$contactUserId"
    )
}
