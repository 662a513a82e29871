/*
 * Wraps the footer's reaction list, which may be null as well as empty.
 */
package com.lanlevan.lanlevan.models.friends

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PrimaryFooterContent(
        val reactions: List<Reaction>?
) : Parcelable
