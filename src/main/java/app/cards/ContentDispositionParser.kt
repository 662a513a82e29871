/*
 * Pulls a file name out of a Content-Disposition style value. parseFilename first tries a plain
 * filename parameter, optionally followed by filename*. When that extended part is present it wins
 * and is percent-decoded in its declared charset; otherwise a quoted name is unescaped, or an
 * unquoted token is returned as is. With no plain filename it tries filename* alone, and returns
 * null if neither pattern matches.
 */
package app.cards

import java.io.ByteArrayOutputStream
import java.util.regex.Pattern

object ContentDispositionParser {

    private val FILENAME_PATTERN = Pattern.compile(
        "(inline|attachment)\\s*;\\s*filename\\s*=\\s*(\"((?:\\\\.|[^\"\\\\])*)\"|[^;]*)\\s*(?:;\\s*filename\\*\\s*=\\s*(utf-8|iso-8859-1)'[^']*'([^;\\s]*))?",
        Pattern.CASE_INSENSITIVE
    )
    private val FILENAME_STAR_PATTERN = Pattern.compile(
        "(inline|attachment)\\s*;\\s*filename\\*\\s*=\\s*(utf-8|iso-8859-1)'[^']*'([^;\\s]*)",
        Pattern.CASE_INSENSITIVE
    )

    private val PERCENT_ENCODING_PATTERN = Pattern.compile(
        "%[0-9a-f]{2}|[0-9a-z!#$&+-.^_`|~]",
        Pattern.CASE_INSENSITIVE
    )

    private val OCTET_STREAM_TYPES = arrayOf(
        "application/octet-stream",
        "binary/octet-stream",
        "application/unknown"
    )

    /**
     * Collects the matched tokens as bytes, turning each %XX into its hex value, then decodes the
     * bytes in the given charset; characters the pattern does not match are dropped, e.g.
     * "a%C3%A9" in utf-8 gives "aé".
     */
    private fun percentDecode(input: String, charsetName: String): String {
        val matcher = PERCENT_ENCODING_PATTERN.matcher(input)
        val intermediate = ByteArrayOutputStream()

        while (matcher.find()) {
            val token = matcher.group()
            if (!token.startsWith("%")) {
                intermediate.write(token[0].toInt())
            } else {
                val decoded = token.substring(1).toInt(16)
                intermediate.write(decoded)
            }
        }

        return intermediate.toString(charsetName)
    }

    fun parseFilename(value: String): String? {
        var filename: String?

        // Match the basic format
        val matcher = FILENAME_PATTERN.matcher(value)
        if (matcher.find()) {
            val filenameStar = matcher.group(5)
            val encoding = matcher.group(4)
            when {
                filenameStar != null && encoding != null -> // The `filename*` format was matched correctly
                    filename = percentDecode(filenameStar, encoding)
                else -> {
                    // Group 3 is the text inside the quotes, and each backslash escape keeps only
                    // the escaped character, so a\"b becomes a"b; group 2 is used when the name
                    // was unquoted.
                    val fallbackFilename = matcher.group(3)?.replace("\\\\(.)".toRegex(), "$1")
                    filename = fallbackFilename ?: matcher.group(2)
                }
            }
        } else {
            val starMatcher = FILENAME_STAR_PATTERN.matcher(value)
            filename = if (starMatcher.find()) percentDecode(starMatcher.group(3), starMatcher.group(2)) else null
        }

        return filename
    }
}
