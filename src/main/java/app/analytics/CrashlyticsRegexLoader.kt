/*
 * Reads a JSON array of pattern strings from remote config through the filter, decodes it, and
 * compiles each entry into a Regex, returning the ones that compile in their original order.
 */
package app.analytics

import com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays.FirebaseRegexList
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import remote.flow.currentArray
import java.util.regex.PatternSyntaxException

class CrashlyticsRegexLoader(
    private val filter: FirebaseCrashlyticsFilter,
) {
    suspend fun load(): ArrayList<Regex> {
        val regexJson = with(filter) { FirebaseRegexList.currentArray() }
        // Any decode failure, such as malformed JSON, yields an empty list, so load returns no
        // patterns rather than throwing.
        val regexStrings: List<String> = try {
            Json.decodeFromString(ListSerializer(String.serializer()), regexJson)
        } catch (e: Exception) {
            emptyList()
        }

        val regexList = arrayListOf<Regex>()
        regexStrings.forEach { str ->
            var regex: Regex? = null
            try {
                regex = Regex(str)
            } catch (e: PatternSyntaxException) {
                // Patterns that fail to compile are skipped
            }

            if(regex != null) {
                regexList.add(regex)
            }
        }

        return regexList
    }
}
