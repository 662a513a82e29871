/*
 * Holds one carousel entry read from JSON, in which only id is required, and derives a one-entry
 * content map from it.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CarouselItem(
    val id: String,
    val title: String? = null,
    val text: String? = null,
    val buttonText: String? = null,
    val imageUrl: String? = null,
    val deepLinkUrl: String? = null,
    val priority: Int? = null
) {
    /**
     * This is the first non-null of imageUrl, title, deepLinkUrl and buttonText; for example,
     * imageUrl null and title "Hi" gives "Hi".
     */
    val resolvedImageUrl: String?
        get() = imageUrl ?: title ?: deepLinkUrl ?: buttonText

    // Only pairs with a non-null value end up in the map
    fun toContentMap(): Map<String, Any> = arrayOf(
        "content_identifier" to resolvedImageUrl
    ).filter { it.second != null }.toMap() as Map<String, Any>

    companion object
}
