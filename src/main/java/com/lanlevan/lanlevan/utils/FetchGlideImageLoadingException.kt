/*
 * Describes a failed Glide image load, replacing null URL or altText with placeholders; the
 * GlideException is only printed in the message, never set as the cause.
 */
package com.lanlevan.lanlevan.utils

import com.bumptech.glide.load.engine.GlideException

class FetchGlideImageLoadingException(
    val imageUrl: String?,
    val altText: String?,
    val glideException: GlideException?,
) :
    Exception(
        "Image loading error. URL: ${imageUrl ?: "(Image url null)"}; altText: ${altText ?: "(altText null)"}; " +
            "exception: $glideException",
    )
