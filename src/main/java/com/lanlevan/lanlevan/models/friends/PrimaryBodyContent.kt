/*
 * Carries the nine display attributes of a primary body block; every property is nullable with no
 * default, so any JSON key that is absent simply becomes null.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimaryBodyContent(
        val imageUrls: List<String>?,
        val totalItems: Int?,
        val text: String?,
        val backgroundColor: String?,
        val imageUrl: String?,
        val borderColor: String?,
        val style: ContentStyle?,
        val icons: List<Icon>?,
        val textColor: String?
) : Parcelable
