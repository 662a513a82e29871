package socialhelpers

import android.content.Context
import android.provider.ContactsContract
import com.lanlevan.lanlevan.models.social.contacts.ContactRequest
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Reads the device's contacts for the contact sync: one request per contact with its name, thumbnail,
 * phone numbers and e-mail addresses. Contacts with neither a number nor an address are left out.
 */
class PhoneContactsRepository(private val context: Context) {

    /**
     * Runs on IO because the three content resolver queries block.
     */
    suspend fun getContacts(): List<ContactRequest> = withContext(Dispatchers.IO) {
        // Keyed by contact id, which joins the phone and email rows to their contact; a
        // LinkedHashMap keeps the first query's order.
        val contacts = LinkedHashMap<String, ContactRequest>()
        val resolver = context.contentResolver
        // A null cursor skips that step. If this first query returns null, the result is an empty
        // list.
        resolver.query(
            ContactsContract.Contacts.CONTENT_URI,
            arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.Contacts.PHOTO_THUMBNAIL_URI),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Rows with no id are skipped, so no numbers or addresses are attached to them.
                val id = cursor.getString(0) ?: continue
                // A missing display name becomes an empty string.
                contacts[id] = ContactRequest(id, ContactSourceType.PHONE_CONTACTS, cursor.getString(1).orEmpty(), photoThumbnailUri = cursor.getString(2))
            }
        }
        resolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, ContactsContract.CommonDataKinds.Phone.NUMBER),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // A number whose contact id is absent from the first query is dropped, as is a
                // null number. Duplicate numbers are kept.
                cursor.getString(1)?.let { contacts[cursor.getString(0)]?.phoneNumbers?.add(it) }
            }
        }
        resolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Email.CONTACT_ID, ContactsContract.CommonDataKinds.Email.ADDRESS),
            null, null, null
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                // Same join as for phone numbers: unknown ids and null addresses are dropped, and
                // duplicates are kept.
                cursor.getString(1)?.let { contacts[cursor.getString(0)]?.emailAddresses?.add(it) }
            }
        }
        contacts.values.filter { it.phoneNumbers.isNotEmpty() || it.emailAddresses.isNotEmpty() }
    }
}
