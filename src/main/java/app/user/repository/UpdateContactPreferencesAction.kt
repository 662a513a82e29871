/*
 * Posts the given contact preferences to the contact-preferences endpoint through the encrypted
 * service and returns its result unchanged.
 */
package app.user.repository

import com.lanlevan.lanlevan.models.ContactPreferences

internal class UpdateContactPreferencesAction(
    private val repository: DefaultUserRepository,
    private val preferences: ContactPreferences,
) {
    suspend operator fun invoke() =
        repository.encryptedService.postContactPreferences(preferences, "/api/user/contact-preferences")
}
