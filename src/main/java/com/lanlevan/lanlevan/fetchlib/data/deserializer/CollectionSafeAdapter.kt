package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import app.infra.ErrorReporter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * CollectionSafeAdapter handles JSON objects within lists that don't match their intended schema
 * while maintaining all valid objects in the collection.
 *
 * For example, if a list contains [{valid}, {invalid}, {valid}] and the [{invalid}] entry
 * does not follow its class schema, Moshi will not add any entries to the list. With CollectionSafeAdapter
 * registered in Moshi, the list will now contain [{valid}, {valid}].
 */
class CollectionSafeAdapter(
    private val errorHandlingUtils: ErrorReporter,
) : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: MutableSet<out Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
        // Only parameterized List or Set with no qualifier annotations are handled; everything
        // else falls through to other factories.
        if (type !is ParameterizedType) return null
        if (annotations.isNotEmpty()) return null
        val rawType = type.rawType
        return when {
            rawType == List::class.java -> {
                // nullSafe makes a JSON null collection decode to null instead of failing in
                // beginArray.
                ListAdapter(
                    moshi.adapter<Any?>(Types.collectionElementType(type, List::class.java), Util.NO_ANNOTATIONS, null),
                    errorHandlingUtils,
                ).nullSafe()
            }
            rawType == Set::class.java -> {
                SetAdapter(
                    moshi.adapter<Any?>(Types.collectionElementType(type, Set::class.java), Util.NO_ANNOTATIONS, null),
                    errorHandlingUtils,
                ).nullSafe()
            }
            else -> null
        }
    }

    /**
     * List adapter that catches JsonDataException while processing each entry within
     * the list, reports it and skips over those that do not match their object schema.
     */
    inner class ListAdapter(
        private val elementAdapter: JsonAdapter<Any?>,
        private val errorHandlingUtils: ErrorReporter,
    ) : JsonAdapter<List<Any?>>() {
        @FromJson
        override fun fromJson(reader: JsonReader): List<Any?> {
            val result = mutableListOf<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    // peekJson reads the element from a copy, so the main reader stays at the
                    // element start whatever the parse does.
                    result.add(elementAdapter.fromJson(reader.peekJson()))
                } catch (e: JsonDataException) {
                    errorHandlingUtils.reportError(e, mapOf(Pair("message", "collection_deserialize_error")))
                } finally {
                    // Runs on success and on failure alike, so the reader always advances past
                    // exactly one element and the loop cannot stall on a bad entry.
                    reader.skipValue()
                }
            }
            reader.endArray()
            return result
        }

        override fun toJson(
            writer: JsonWriter,
            value: List<Any?>?,
        ) {
            writer.beginArray()
            if (value != null) {
                for (i in value) {
                    elementAdapter.toJson(writer, i)
                }
            }
            writer.endArray()
        }
    }

    /**
     * Set adapter that catches JsonDataException while processing each entry within
     * the set, reports it and skips over those that do not match their object schema.
     */
    inner class SetAdapter(
        private val elementAdapter: JsonAdapter<Any?>,
        private val errorHandlingUtils: ErrorReporter,
    ) : JsonAdapter<Set<Any?>>() {
        @FromJson
        override fun fromJson(reader: JsonReader): Set<Any?> {
            val result = mutableSetOf<Any?>()
            reader.beginArray()
            while (reader.hasNext()) {
                try {
                    // Duplicates collapse as in any set, so the result can be smaller than the
                    // array even with no errors.
                    result.add(elementAdapter.fromJson(reader.peekJson()))
                } catch (e: JsonDataException) {
                    errorHandlingUtils.reportError(e, mapOf(Pair("message", "collection_deserialize_error")))
                } finally {
                    reader.skipValue()
                }
            }
            reader.endArray()
            return result
        }

        override fun toJson(
            writer: JsonWriter,
            value: Set<Any?>?,
        ) {
            writer.beginArray()
            if (value != null) {
                for (i in value) {
                    elementAdapter.toJson(writer, i)
                }
            }
            writer.endArray()
        }
    }
}
