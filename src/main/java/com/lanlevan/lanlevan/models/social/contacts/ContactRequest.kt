/*
 * A contact as written to JSON: id, source (default UNKNOWN) and phone and email lists; the
 * transient displayName and thumbnail URI stay out of the JSON.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType

@JsonClass(generateAdapter = true)
data class ContactRequest(
    val contactId: String,
    val source: ContactSourceType = ContactSourceType.UNKNOWN,
    @Transient val displayName: String = "",
    val phoneNumbers: MutableList<String> = arrayListOf(),
    val emailAddresses: MutableList<String> = arrayListOf(),
    @Transient val photoThumbnailUri: String? = null,
)
