/*
 * Parcelable, Moshi-serialized bundle of optional display values for a secondary header; every
 * field is nullable, so any JSON key may be absent or null.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class SecondaryHeaderContent(
    val pointsEarned: Int?,
    val imageUrl: String?,
    val text: String?,
    val imageUrls: List<String>?,
    val totalItems: Int?,
    val backgroundColor: String?,
    val borderColor: String?,
    val style: ContentStyle?
): Parcelable
