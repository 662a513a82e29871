/*
 * Converts FacebookAuthTokenRequest to and from JSON while keeping the marketingOptIn default of
 * true. Reading records absent defaultable fields as set bits in an int mask. If every field was
 * given, it calls the public constructor. Otherwise it calls Kotlin's synthetic defaults
 * constructor by reflection and passes the mask, so absent fields take their declared defaults.
 * Writing always emits both keys.
 */
package com.eldatra.auth.data.api.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("unused")
internal class FacebookAuthTokenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FacebookAuthTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "marketingOptIn",
        "kountSessionId",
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
     * Volatile so a constructor stored by one thread is seen by others; threads racing on first
     * use may each look it up, which only repeats work.
     */
    @Volatile
    private var cachedConstructor: Constructor<FacebookAuthTokenRequest>? = null

    override fun fromJson(reader: JsonReader): FacebookAuthTokenRequest {
        // This false is never used when the key is absent: bit 0 stays set and the defaults
        // constructor substitutes true.
        var marketingOptIn: Boolean? = false
        // Stays null when the key is missing or holds JSON null; the field is nullable, so neither
        // case fails.
        var kountSessionId: String? = null

        reader.beginObject()
        // Set bits mark constructor parameters that keep their default value
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    marketingOptIn = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "marketingOptIn",
                        "marketingOptIn",
                        reader,
                    )
                    // Bit 0 is marketingOptIn's parameter position; clearing it marks the value as
                    // supplied.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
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

        // Example: {"marketingOptIn":false} gives 0xfffffffe and the direct call;
        // {"kountSessionId":"k"} leaves -1 and takes the reflective path, yielding marketingOptIn
        // true.
        return if (mask0 == 0xfffffffe.toInt()) {
            FacebookAuthTokenRequest(
                marketingOptIn = marketingOptIn!!,
                kountSessionId = kountSessionId,
            )
        } else {
            val localConstructor: Constructor<FacebookAuthTokenRequest> =
                this.cachedConstructor ?: FacebookAuthTokenRequest::class.java.getDeclaredConstructor(
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.cachedConstructor = it }
            localConstructor.newInstance(
                marketingOptIn,
                kountSessionId,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: FacebookAuthTokenRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("marketingOptIn")
        booleanAdapter.toJson(writer, value.marketingOptIn)
        writer.name("kountSessionId")
        kountSessionIdAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }

    /**
     * 46 = 21 for the prefix + 24 for the class name + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(")
        append("FacebookAuthTokenRequest")
        append(')')
    }
}
