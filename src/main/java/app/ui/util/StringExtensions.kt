package app.ui.util

/** Null for a null, empty or blank string, the string itself otherwise. */
fun String?.nullIfBlank(): String? = if (isNullOrBlank()) null else this

/**
 * A dotted version such as "3.77.0" as one comparable number: major * 1000000 + minor * 1000 + patch
 * (3077000); a missing or non-numeric part counts as 0.
 */
fun String.parseVersionNumber(): Int {
    // Parts past the third are ignored: "3.77" gives 3077000 and "" gives 0.
    val parts = split('.').map { it.trim().toIntOrNull() ?: 0 }
    // The parts stay apart only while minor and patch are below 1000.
    return parts.getOrElse(0) { 0 } * 1_000_000 + parts.getOrElse(1) { 0 } * 1_000 + parts.getOrElse(2) { 0 }
}

/** A locale string as a language tag: "en_US" becomes "en-US". */
fun String.replaceUnderscoresWithDashes(): String = replace('_', '-')
