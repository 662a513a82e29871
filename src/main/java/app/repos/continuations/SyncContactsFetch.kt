package app.repos.continuations

import com.lanlevan.lanlevan.models.social.contacts.ContactRequest

/**
 * Sends the given contacts to the contact sync endpoint.
 */
class SyncContactsFetch constructor(
    val repository: SocialRepository,
    val userId: String,
    val contacts: List<ContactRequest>
) {
    suspend operator fun invoke(): Any? {
        // The user id travels as its own argument, not inside this fixed path.
        val rolodex_path = "/rolodex/sync-contacts"
        return repository.encryptedService.postContacts(path = rolodex_path, userId = userId, contacts = contacts) 
    }
}
