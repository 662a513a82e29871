/*
 * Builds the contact-preferences path from the user id and fetches it through rewardsService,
 * returning the raw Retrofit response.
 */
package app.user.repository

import com.lanlevan.lanlevan.models.ContactPreferences
import retrofit2.Response

internal suspend fun DefaultUserRepository.contactPreferencesSuspend(userId: String): Response<ContactPreferences> {
    val uri = "/api/user/contact-preferences/" + userId
    return rewardsService.getContactPreferences(uri)
}
