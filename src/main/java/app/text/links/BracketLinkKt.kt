/*
 * Handles a leading bracket tag: "[EXTERNAL_LINK_ICON] Help" gives the external link icon and
 * strips to "Help"; unknown tags give null.
 */
package app.text.links

import designsystem.R

val linkIcons = mapOf<String, Int>(
    "EXTERNAL_LINK_ICON" to R.drawable.external_link
)

fun String.linkIconFor(): Int? =
    Regex("^\\[(.+?)]").find(this)?.groupValues?.get(1)
        ?.let { linkIcons[it] }

fun String.stripBracketPrefix(): String =
    Regex("^\\[.*?]\\s*").replaceFirst(this, "").trim()
