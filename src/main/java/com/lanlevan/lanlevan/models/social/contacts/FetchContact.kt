/*
 * One entry of ContactResponse's contacts list: sources, user id, relationship and profile, all
 * non-null and all required by its JSON adapter.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.squareup.moshi.JsonClass
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType

@JsonClass(generateAdapter = true)
data class FetchContact(
    val source: List<ContactSourceType>,
    val userId: String,
    val relationship: Relationship,
    val profile: Profile
)
