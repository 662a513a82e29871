/*
 * Reads and writes a NetworkDiscoverOffer as a JSON object with the keys id and pinned. fromJson
 * matches each key against a fixed option table, skips unknown keys, and uses a bit mask to record
 * whether pinned was present. When pinned was present, the ordinary constructor is used. When it
 * was absent, the object is built through a cached synthetic constructor so the class's own
 * default applies.
 */
package com.eldatra.discover.data.impl.remote.models.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkDiscoverOfferJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkDiscoverOffer>() {
    /**
     * Index order must match the branches in fromJson: 0 is id, 1 is pinned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "pinned")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "pinned")

    // Cached synthetic constructor that applies the default for "pinned"
    @Volatile
    private var constructorRef: Constructor<NetworkDiscoverOffer>? = null

    override fun fromJson(reader: JsonReader): NetworkDiscoverOffer {
        reader.beginObject()
        var id: String? = null
        var pinned: Boolean = false
        // -1 means "pinned" is missing and takes its default; -3 means it was read
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    pinned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pinned", "pinned", reader)
                    // Clearing bit 1 (-1 becomes -3) marks the second constructor parameter as
                    // supplied rather than defaulted.
                    mask = -3
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // In both branches a missing id raises a missing-property error; only the pinned default
        // differs.
        return if (mask == -3) {
            NetworkDiscoverOffer(id ?: throw Util.missingProperty("id", "id", reader), pinned)
        } else {
            // The reflective lookup runs until a result is stored in the volatile field. The
            // trailing null passed below fills the marker parameter.
            val constructor = this.constructorRef ?: NetworkDiscoverOffer::class.java.getDeclaredConstructor(
                String::class.java, Boolean::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                pinned,
                Integer.valueOf(mask),
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: NetworkDiscoverOffer?) {
        // Nullable values need the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("pinned")
        booleanAdapter.toJson(writer, value.pinned)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkDiscoverOffer)"
}
