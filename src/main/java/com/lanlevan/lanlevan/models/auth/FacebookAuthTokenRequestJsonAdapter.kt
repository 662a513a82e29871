package com.lanlevan.lanlevan.models.auth

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [FacebookAuthTokenRequest].
 */
class FacebookAuthTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<FacebookAuthTokenRequest>() {

    /**
     * [JsonReader.Options] object for reading the incoming [FacebookAuthTokenRequest] from the supplied
     * JSON.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("marketingOptIn", "kountSessionId")

    /**
     * [JsonAdapter] to serialize the Marketing Opt In to which it's assigned.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "marketingOptIn"
        )

    /**
     * [JsonAdapter] to serialize the Kount Session Id to which it's assigned.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "kountSessionId"
    )

    /**
     * Cached default-arguments constructor of [FacebookAuthTokenRequest].
     */
    @Volatile
    private var constructorRef: Constructor<FacebookAuthTokenRequest>? = null

    /**
     * Deserializes the supplied [JsonReader] to a [FacebookAuthTokenRequest] and returns the deserialized
     * [FacebookAuthTokenRequest].
     *
     * @param reader The [JsonReader] to read from to deserialize to a [FacebookAuthTokenRequest].
     * @return The deserialized [FacebookAuthTokenRequest].
     */
    override fun fromJson(reader: JsonReader): FacebookAuthTokenRequest {
        // Starting at false means the later !! cannot fail even when the key was absent.
        var marketingOptIn: Boolean? = false
        var kountSessionId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                when (index) {
                    0 -> {
                        marketingOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "marketingOptIn",
                            "marketingOptIn",
                            reader
                        )
                        // Clearing bit 0 records that marketingOptIn was present, so its default
                        // must not be applied.
                        mask = mask and 0xfffffffe.toInt()
                    }
                    1 -> kountSessionId = stringAdapter.fromJson(reader)
                }
            } else {
                // Unknown keys are skipped with their values so extra fields never break decoding.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Only bit 0 tracks a defaulted parameter; if it was cleared, every value came from JSON
        // and the plain constructor suffices.
        if (mask == 0xfffffffe.toInt()) {
            return FacebookAuthTokenRequest(marketingOptIn!!, kountSessionId)
        }
        // The synthetic constructor takes the parameters, an Int bitmask and a marker; lookup is
        // reflective, so it is cached.
        val localConstructor: Constructor<FacebookAuthTokenRequest> =
                this.constructorRef
                    ?: FacebookAuthTokenRequest::class.java.getDeclaredConstructor(
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also {
                                // A race may look the constructor up twice, which is harmless
                                // since both results are equivalent.
                                this.constructorRef = it
                            }
        // The mask tells the synthetic constructor which defaults to apply; with bit 0 still set,
        // marketingOptIn falls back to false.
        return localConstructor.newInstance(marketingOptIn, kountSessionId, mask, null)
    }

    /**
     * Serializes the supplied [FacebookAuthTokenRequest] object to the supplied
     * [JsonWriter].
     *
     * @param writer The [JsonWriter] to write the serialized [FacebookAuthTokenRequest] json to.
     * @param value The [FacebookAuthTokenRequest] entity to serialize.
     */
    override fun toJson(writer: JsonWriter, value: FacebookAuthTokenRequest?) {
        // A null request cannot be written as an object; callers wanting JSON null must wrap with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("marketingOptIn")
        this.booleanAdapter.toJson(writer, value.marketingOptIn)
        writer.name("kountSessionId")
        this.stringAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    /**
     * Returns a description of this adapter.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("FacebookAuthTokenRequest").append(')')
    }
}
