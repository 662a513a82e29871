package com.lanlevan.lanlevan.models.auth

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] for [GoogleAuthTokenRequest].
 */
class GoogleAuthTokenRequestJsonAdapter(moshi: Moshi) : JsonAdapter<GoogleAuthTokenRequest>() {

    /**
     * [JsonReader.Options] object for reading the incoming [GoogleAuthTokenRequest] from the supplied
     * JSON.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("googleToken", "marketingOptIn", "kountSessionId")

    /**
     * [JsonAdapter] to serialize [GoogleAuthTokenRequest.googleToken]: Google's ID Token.
     */
    private val googleTokenAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "googleToken"
    )

    /**
     * [JsonAdapter] to serialize the Marketing Opt In to which it is assigned.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "marketingOptIn"
        )

    /**
     * [JsonAdapter] to serialize the Kount Session Id to which it is assigned.
     */
    private val kountSessionIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "kountSessionId"
    )

    /**
     * Cached default-arguments constructor of [GoogleAuthTokenRequest].
     */
    @Volatile
    private var constructorRef: Constructor<GoogleAuthTokenRequest>? = null

    /**
     * Deserializes the supplied [JsonReader] to a [GoogleAuthTokenRequest] and returns the deserialized
     * [GoogleAuthTokenRequest].
     *
     * @param reader The [JsonReader] to read from to deserialize to a [GoogleAuthTokenRequest].
     * @return The deserialized [GoogleAuthTokenRequest].
     */
    override fun fromJson(reader: JsonReader): GoogleAuthTokenRequest {
        var googleToken: String? = null
        var marketingOptIn: Boolean? = false
        var kountSessionId: String? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for googleToken is rejected immediately, distinct from the key
                    // being absent.
                    googleToken = googleTokenAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "googleToken",
                        "googleToken",
                        reader
                    )
                }
                1 -> {
                    marketingOptIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "marketingOptIn",
                        "marketingOptIn",
                        reader
                    )
                    // marketingOptIn is parameter 1, so bit 1 is cleared; googleToken has no
                    // default and so never touches the mask.
                    mask = mask and 0xfffffffd.toInt()
                }
                // kountSessionId is nullable, so a JSON null is accepted as is.
                2 -> kountSessionId = kountSessionIdAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names are skipped together with their values so unknown fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Mask 0xfffffffd means marketingOptIn was read; a missing googleToken still fails here
        // with missingProperty.
        if (mask == 0xfffffffd.toInt()) {
            // marketingOptIn starts as false and is only reassigned non-null, so !! never throws.
            return GoogleAuthTokenRequest(googleToken ?: throw Util.missingProperty("googleToken", "googleToken", reader), marketingOptIn!!, kountSessionId)
        }
        // Parameter order here must match the data class: String, Boolean, String, then mask and
        // marker.
        val localConstructor: Constructor<GoogleAuthTokenRequest> =
                this.constructorRef
                    ?: GoogleAuthTokenRequest::class.java.getDeclaredConstructor(
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                        )
                            .also {
                                // Concurrent callers may both store a constructor; any of them
                                // works, and @Volatile publishes it.
                                this.constructorRef = it
                            }
        // With bit 1 still set, the synthetic constructor substitutes the default false for
        // marketingOptIn.
        return localConstructor.newInstance(
                googleToken ?: throw Util.missingProperty("googleToken", "googleToken", reader),
                marketingOptIn,
                kountSessionId,
                mask,
                null
            )
    }

    /**
     * Serializes the supplied [GoogleAuthTokenRequest] object to the supplied
     * [JsonWriter].
     *
     * @param writer The [JsonWriter] to write the serialized [GoogleAuthTokenRequest] json to.
     * @param value The [GoogleAuthTokenRequest] entity to serialize.
     */
    override fun toJson(writer: JsonWriter, value: GoogleAuthTokenRequest?) {
        // Writing requires a value; wrap this adapter with nullSafe() to emit JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("googleToken")
        googleTokenAdapter.toJson(writer, value.googleToken)
        writer.name("marketingOptIn")
        booleanAdapter.toJson(writer, value.marketingOptIn)
        writer.name("kountSessionId")
        // kountSessionId is always written, as null when absent, depending on the writer's
        // serializeNulls setting.
        kountSessionIdAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    /**
     * Returns a description of this adapter.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("GoogleAuthTokenRequest").append(')')
    }
}
