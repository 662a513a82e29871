package util

import java.net.URI

/** The path of this URL, for a request relative to the service's base URL; null when the URL is null, unparsable or has no path. */
fun String?.getUriPath(): String? =
    this?.let { runCatching { URI(it).path }.getOrNull() }?.takeIf { it.isNotEmpty() }
