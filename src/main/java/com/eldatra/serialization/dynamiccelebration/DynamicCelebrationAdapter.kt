/*
 * Turns a JSON string holding a list of key, value and type entries into a map of typed values,
 * for properties marked with DynamicCelebration. fromJson builds its own Moshi, whose type reader
 * maps unknown type names to UNKNOWN. It parses the list, then converts each entry according to
 * its type. Entries with no key, or with an unknown or missing type, are skipped. Writing the map
 * back to JSON is not implemented and always throws UnsupportedOperationException.
 */
package com.eldatra.serialization.dynamiccelebration

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.EnumJsonAdapter

class DynamicCelebrationAdapter {
    @ToJson
    fun toJson(@DynamicCelebration value: Map<String, @JvmSuppressWildcards DynamicContentValue>): String = throw UnsupportedOperationException()

    @FromJson
    @DynamicCelebration
    fun fromJson(value: String?): Map<String, DynamicContentValue>? {
        // Null, empty or whitespace-only input gives null instead of a parse error.
        if (value.isNullOrBlank()) return null

        val rawDynamicContentType = Types.newParameterizedType(List::class.java, RawDynamicContent::class.java)
        val rawDynamicContentTypeEnum: JsonAdapter<RawDynamicContent.Type> =
            EnumJsonAdapter.create(RawDynamicContent.Type::class.java)
                .withUnknownFallback(RawDynamicContent.Type.UNKNOWN)
                .nullSafe()
        // A new Moshi is built on every call.
        val moshi = Moshi.Builder().add(RawDynamicContent.Type::class.java, rawDynamicContentTypeEnum).build()
        val rawContent = moshi.adapter<List<RawDynamicContent>>(rawDynamicContentType).fromJson(value)

        // A JSON null literal parses to null and is returned unchanged.
        if (rawContent == null) return null

        return buildMap {
            rawContent
                .forEach { rdc ->
                    val key = rdc.key ?: return@forEach
                    val rawValue = rdc.value
                    when (rdc.type) {
                        // Untyped JSON numbers arrive as Double, so toInt truncates: 3.9 becomes
                        // 3. A value that is not a number throws.
                        RawDynamicContent.Type.INT ->
                            put(
                                key,
                                DynamicContentValue.Integer((rawValue as? Number ?: throw IllegalArgumentException("Expected number from ${RawDynamicContent.Type.INT}, but value was: $rawValue")).toInt())
                            )

                        RawDynamicContent.Type.DECIMAL ->
                            put(
                                key,
                                DynamicContentValue.Decimal((rawValue as? Number ?: throw IllegalArgumentException("Expected number from ${RawDynamicContent.Type.DECIMAL}, but value was: $rawValue")).toDouble())
                            )

                        RawDynamicContent.Type.STRING ->
                            put(
                                key,
                                DynamicContentValue.String(rawValue as? String ?: throw IllegalArgumentException("Expected string from ${RawDynamicContent.Type.STRING}, but value was: $rawValue"))
                            )

                        // A missing user name is allowed and kept as null
                        RawDynamicContent.Type.USER_NAME ->
                            put(
                                key,
                                DynamicContentValue.Name(rawValue?.let { it as? String ?: throw IllegalArgumentException("Expected string from ${RawDynamicContent.Type.USER_NAME}, but value was: $rawValue") })
                            )

                        // Entries of unknown or missing type are skipped
                        else -> null
                    }
                }
        }
    }
}
