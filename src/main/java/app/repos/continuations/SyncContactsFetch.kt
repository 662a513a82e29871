/*
 * Posts a user's contact list to the contact sync path through the repository's encrypted service
 * when invoked, returning the raw Retrofit response.
 */
package app.repos.continuations

import com.lanlevan.lanlevan.models.social.contacts.ContactRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactResponse
import retrofit2.Response

/**
 * Sends the given contacts to the contact sync endpoint.
 */
class SyncContactsFetch constructor(
    val repository: SocialRepository,
    val userId: String,
    val contacts: List<ContactRequest>
) {
    suspend operator fun invoke(): Response<ContactResponse> {
        val rolodex_path = "/rolodex/sync-contacts"
        // The path is fixed; the user id and contacts go as separate arguments.
        return repository.encryptedService.postContacts(path = rolodex_path, userId = userId, contactRequest = contacts)
    }
}
