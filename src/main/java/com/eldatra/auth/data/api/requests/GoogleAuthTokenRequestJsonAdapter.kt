/*
 * Converts GoogleAuthTokenRequest to and from JSON. Reading collects each known key into a local,
 * skips unknown keys, and tracks in an int mask whether marketingOptIn was absent. With the flag
 * present it calls the public constructor. Without it, it calls Kotlin's synthetic defaults
 * constructor by reflection, caching it after the first lookup, so the flag takes its default of
 * true. A missing googleToken fails on both paths. Writing always emits all three keys in
 * declaration order.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
internal class GoogleAuthTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GoogleAuthTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "googleToken",
        "marketingOptIn",
        "kountSessionId",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "googleToken",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "marketingOptIn",
    )

    private val kountSessionIdAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "kountSessionId",
    )

    /**
     * Volatile so a constructor cached by one thread is visible to others; concurrent first calls
     * may each look it up, which only repeats work.
     */
    @Volatile
    private var cachedConstructor: Constructor<GoogleAuthTokenRequest>? = null

    override fun fromJson(reader: JsonReader): GoogleAuthTokenRequest {
        var googleToken: String? = null
        // Used only when the key is present; when absent, bit 1 stays set and the defaults
        // constructor puts true in its place.
        var marketingOptIn: Boolean? = false
        var kountSessionId: String? = null

        reader.beginObject()
        // Set bits mark constructor parameters that keep their default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> googleToken = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "googleToken",
                    "googleToken",
                    reader,
                )

                1 -> {
                    marketingOptIn = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "marketingOptIn",
                        "marketingOptIn",
                        reader,
                    )
                    // Bit 1 matches marketingOptIn's parameter position (googleToken is position
                    // 0); clearing it marks the value as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    kountSessionId = kountSessionIdAdapter.fromJson(reader)
                    // Intentionally *not* clearing mask0 here, since kountSessionId has no default value
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"googleToken":"t","marketingOptIn":false} leaves 0xfffffffd and takes this
        // direct branch; {"googleToken":"t"} keeps -1, goes reflective, and yields marketingOptIn
        // true.
        return if (mask0 == 0xfffffffd.toInt()) {
            GoogleAuthTokenRequest(
                googleToken = googleToken ?: throw missingProperty(
                    "googleToken",
                    "googleToken",
                    reader,
                ),
                marketingOptIn = marketingOptIn!!,
                kountSessionId = kountSessionId,
            )
        } else {
            val localConstructor: Constructor<GoogleAuthTokenRequest> =
                this.cachedConstructor ?: GoogleAuthTokenRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            // The constructor's parameters follow the declared fields, then the mask, which says
            // which parameters take defaults, then a null for the DefaultConstructorMarker slot.
            localConstructor.newInstance(
                googleToken ?: throw missingProperty(
                    "googleToken",
                    "googleToken",
                    reader,
                ),
                marketingOptIn,
                kountSessionId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GoogleAuthTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("googleToken")
        stringAdapter.toJson(writer, value.googleToken)
        writer.name("marketingOptIn")
        booleanAdapter.toJson(writer, value.marketingOptIn)
        // A null kountSessionId is written as JSON null; whether that name and null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("kountSessionId")
        kountSessionIdAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    /**
     * 44 = 21 for the prefix + 22 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(")
        append("GoogleAuthTokenRequest")
        append(')')
    }
}
