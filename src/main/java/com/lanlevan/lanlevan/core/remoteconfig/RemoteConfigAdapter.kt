/*
 * Provides Moshi adapter methods that turn a remote config payload into a RemoteConfigResponse and
 * back. Reading walks the "updated" object key by key and sorts each value by its JSON token into
 * a typed RemoteConfigEntry. It reads "deleted" as a list of strings. It then stamps the result
 * with the current UTC epoch second, not with any time taken from the payload. Writing emits the
 * same two-field shape, so typed entries read back as the same subtypes; the timestamp is not
 * written.
 */
package com.lanlevan.lanlevan.core.remoteconfig

import app.remoteconfig3.RemoteConfigResponse
import java.time.Clock
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.Types

internal class RemoteConfigAdapter {
    /**
     * The UTC system clock is read once per fromJson call, and only whole seconds are kept for the
     * response timestamp.
     */
    private val clock: Clock = Clock.systemUTC()

    @FromJson
    fun fromJson(reader: JsonReader): RemoteConfigResponse {
        // The options and the list adapter are rebuilt on every call. The list adapter comes from
        // a fresh Moshi that has only the built-in adapters.
        val options = JsonReader.Options.of("updated", "deleted")
        val list = Types.newParameterizedType(
            List::class.java,
            String::class.java,
        )

        val jsonAdapter: JsonAdapter<List<String>> = Moshi
            .Builder()
            .build()
            .adapter(list)

        var updated: List<RemoteConfigEntry> = emptyList()
        var deleted: List<String> = emptyList()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // If "updated" appears twice, the later object replaces the earlier list instead
                // of merging with it.
                0 -> {
                    updated = buildList {
                        reader.beginObject()
                        while (reader.hasNext()) {
                            val key = reader.nextName()
                            when (reader.peek()) {
                                // Nested arrays and objects are kept as their raw JSON text
                                JsonReader.Token.BEGIN_ARRAY, JsonReader.Token.BEGIN_OBJECT -> {
                                    val remoteConfigValue = reader.nextSource().readUtf8()
                                    add(RemoteConfigEntry.JsonEntry(key = key, value = remoteConfigValue))
                                }
                                JsonReader.Token.STRING -> {
                                    val remoteConfigValue = reader.nextString()
                                    add(RemoteConfigEntry.StringEntry(key = key, value = remoteConfigValue))
                                }
                                JsonReader.Token.NUMBER -> {
                                    // Every JSON number becomes a double, so an integer such as 3
                                    // is stored as 3.0 and is written back as 3.0.
                                    val remoteConfigValue = reader.nextDouble()
                                    add(RemoteConfigEntry.DoubleEntry(key = key, value = remoteConfigValue))
                                }
                                JsonReader.Token.BOOLEAN -> {
                                    val remoteConfigValue = reader.nextBoolean()
                                    add(RemoteConfigEntry.BooleanEntry(key = key, value = remoteConfigValue))
                                }
                                // A null value produces no entry, so that key is simply absent
                                // from the updated list.
                                JsonReader.Token.NULL -> reader.skipValue()
                                else -> throw IllegalArgumentException("Unknown remote config value type")
                            }
                        }
                        reader.endObject()
                    }
                }

                1 -> {
                    // An explicit "deleted": null fails here, while an absent key keeps the empty
                    // default list.
                    deleted = jsonAdapter.fromJson(reader)
                        ?: throw JsonDataException("Non-null value `deleted` was null")
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val instant = clock.instant()
        val timestamp = instant.epochSecond
        return RemoteConfigResponse(
            updated = updated,
            deleted = deleted,
            timestamp = timestamp
        )
    }

    @ToJson
    fun toJson(
        writer: JsonWriter,
        value_: RemoteConfigResponse?,
    ) {
        // A null response is written as an empty object rather than as JSON null.
        if (value_ == null) {
            writer.beginObject()
            writer.endObject()
            return
        }
        // dropped: writer.t() — no counterpart in Moshi's JsonWriter
        writer.beginObject()

        writer.name("updated")
        writer.beginObject()
        // Each subtype is written as the JSON token kind it was read from, keeping entries in list
        // order.
        value_.updated.forEach { entry ->
            when (entry) {
                is RemoteConfigEntry.BooleanEntry -> {
                    writer.name(entry.key)
                    writer.value(entry.value)
                }
                is RemoteConfigEntry.DoubleEntry -> {
                    writer.name(entry.key)
                    writer.value(entry.value)
                }
                is RemoteConfigEntry.JsonEntry -> {
                    // The raw JSON text is written as-is, so a nested array or object keeps its
                    // structure on output and reads back as a JsonEntry.
                    writer.name(entry.key)
                    writer.valueSink().use { it.writeUtf8(entry.value) }
                }
                is RemoteConfigEntry.StringEntry -> {
                    writer.name(entry.key)
                    writer.value(entry.value)
                }
            }
        }
        writer.endObject()

        writer.name("deleted")
        writer.beginArray()
        value_.deleted.forEach {
            writer.value(it)
        }
        writer.endArray()
        writer.endObject()
    }
}
