/*
 * Describes a failed image load, replacing null URL or description with placeholders; the
 * throwable is only printed in the message, never set as the cause.
 */
package com.lanlevan.lanlevan.utils

class FetchCoilImageLoadingException(
    val imageUrl: String?,
    val contentDescription: String?,
    val throwable: Throwable?,
) :
    Exception(
        "Image loading error. URL: ${imageUrl ?: "(Image url null)"}; Content description: ${contentDescription ?: "(Content description null)"}; throwable: $throwable",
    )
