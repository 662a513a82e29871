/*
 * Holds the contact ids and found contacts read from the JSON keys contactIDs and contacts; either
 * list may be null.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ContactResponse(
    @Json(name = "contactIDs")
    val phoneContactIDs: List<String>?,
    @Json(name = "contacts")
    val contactsFound: List<FetchContact>?,
)
