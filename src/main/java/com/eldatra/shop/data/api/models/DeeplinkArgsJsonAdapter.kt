/*
 * Converts DeeplinkArgs to and from JSON objects with Moshi. Reading walks the object once and
 * matches each key by index against the options table. Each value goes to a per-type adapter, and
 * a bitmask records which defaulted properties appeared. That mask then picks either the plain
 * constructor or the Kotlin defaults constructor, which is found by reflection and cached after
 * its first use. Writing emits all four properties in declaration order.
 */
package com.eldatra.shop.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class DeeplinkArgsJsonAdapter(moshi: Moshi) : JsonAdapter<DeeplinkArgs>() {
    /**
     * The key order here fixes the indices that selectName returns, and the when branches in
     * fromJson depend on them, so reordering entries breaks the mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "merchantId",
        "merchantUrl",
        "analyticsValue",
        "expedited",
    )

    /**
     * A JSON null read through this adapter is turned into an unexpectedNull error in fromJson,
     * because merchantId is non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantId")

    /**
     * Shared by both optional string properties, merchantUrl and analyticsValue.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "merchantUrl")

    /**
     * javaObjectType requests the boxed Boolean, so a JSON null can be held.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "expedited")

    /**
     * The defaults constructor is looked up lazily on the first read that misses an optional key,
     * then reused. Volatile makes the cached reference visible to other threads, and a race only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeeplinkArgs>? = null

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(DeeplinkArgs): 21 + 12 + 1
     * characters.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("DeeplinkArgs").append(')')
    }

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * null for merchantId fails at once, while a missing merchantId fails only after the whole
     * object has been read.
     */
    override fun fromJson(reader: JsonReader): DeeplinkArgs {
        var merchantId: String? = null
        var merchantUrl: String? = null
        var analyticsValue: String? = null
        var expedited: Boolean? = null
        // All bits start set. Each optional property that is found clears its bit, at indices 1 to
        // 3 matching its constructor position. Bit 0, for merchantId, is never cleared.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    merchantId = stringAdapter.fromJson(reader)
                    if (merchantId == null) {
                        throw Util.unexpectedNull("merchantId", "merchantId", reader)
                    }
                }

                1 -> {
                    merchantUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed through instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    analyticsValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    expedited = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning every optional key was present.
        // Example: if only merchantId and merchantUrl are given, the mask stays 0xfffffffd, so the
        // else branch runs. Its still-set bits 2 and 3 make the defaults constructor use the
        // defaults for analyticsValue and expedited.
        return if (mask0 == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            DeeplinkArgs(
                merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                merchantUrl = merchantUrl,
                analyticsValue = analyticsValue,
                expedited = expedited
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            (this.constructorRef ?: DeeplinkArgs::class.java.getDeclaredConstructor(
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.String::class.java,
                java.lang.Boolean::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }).newInstance(
                merchantId ?: throw Util.missingProperty("merchantId", "merchantId", reader),
                merchantUrl,
                analyticsValue,
                expedited,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names in declaration order. Null optional values go through the nullable
     * adapters, and whether they appear depends on the writer's null serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: DeeplinkArgs?) {
        if (value == null) {
            throw java.lang.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchantId")
        stringAdapter.toJson(writer, value.merchantId)
        writer.name("merchantUrl")
        nullableStringAdapter.toJson(writer, value.merchantUrl)
        writer.name("analyticsValue")
        nullableStringAdapter.toJson(writer, value.analyticsValue)
        writer.name("expedited")
        nullableBooleanAdapter.toJson(writer, value.expedited)
        writer.endObject()
    }
}
