/*
 * Converts RequestData to and from JSON with Moshi, using one delegate adapter per field type.
 * fromJson reads keys by index into nullable locals, rejects explicit nulls for required fields
 * and throws when a required key is absent. A bit mask records whether id was supplied, which
 * decides between the plain constructor and the Kotlin defaults constructor. body is not a
 * constructor parameter, so it is set after construction. toJson writes all eleven keys in fixed
 * order.
 */
package com.lanlevan.lanlevan.fetchlib.data.network.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class RequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RequestData>() {
    /**
     * selectName returns positions in this list, and the when branches below depend on them, so
     * reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id", "method", "url", "sentHeaders", "sentDate", "responseDate",
            "bodyBytes", "requestTime", "responseStatus", "responseBody", "body"
        )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "method")
    private val mapAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
        emptySet(),
        "sentHeaders"
    )
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.java, emptySet(), "sentDate")
    private val byteArrayAdapter: JsonAdapter<ByteArray?> = moshi.adapter(ByteArray::class.java, emptySet(), "bodyBytes")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "responseBody")

    @Volatile
    private var constructor: Constructor<RequestData>? = null

    override fun fromJson(reader: JsonReader): RequestData {
        var id: Int? = 0
        var method: String? = null
        var url: String? = null
        var sentHeaders: Map<String, String>? = null
        var sentDate: Long? = null
        var responseDate: Long? = null
        var bodyBytes: ByteArray? = null
        var requestTime: Long? = null
        var responseStatus: Int? = null
        var responseBody: String? = null
        var body: String? = null

        // All bits set means every parameter takes its default. Reading id clears bit 0, giving
        // 0xFFFFFFFE (-2). If id is present the mask is -2 and the plain constructor is called. If
        // id is absent it stays -1 and id comes from its default of 0.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, instead of failing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> method = stringAdapter.fromJson(reader) ?: throw unexpectedNull("method", "method", reader)
                2 -> url = stringAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
                3 -> sentHeaders = mapAdapter.fromJson(reader) ?: throw unexpectedNull("sentHeaders", "sentHeaders", reader)
                4 -> sentDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("sentDate", "sentDate", reader)
                5 -> responseDate = longAdapter.fromJson(reader) ?: throw unexpectedNull("responseDate", "responseDate", reader)
                // bodyBytes and responseBody accept both a missing key and an explicit null.
                6 -> bodyBytes = byteArrayAdapter.fromJson(reader)
                7 -> requestTime = longAdapter.fromJson(reader) ?: throw unexpectedNull("requestTime", "requestTime", reader)
                8 -> responseStatus = intAdapter.fromJson(reader) ?: throw unexpectedNull("responseStatus", "responseStatus", reader)
                9 -> responseBody = nullableStringAdapter.fromJson(reader)
                // body is optional, but an explicit null is rejected.
                10 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
            }
        }

        reader.endObject()

        return if (mask == 0xFFFFFFFE.toInt()) {
            RequestData(
                id!!,
                method ?: throw missingProperty("method", "method", reader),
                url ?: throw missingProperty("url", "url", reader),
                sentHeaders ?: throw missingProperty("sentHeaders", "sentHeaders", reader),
                sentDate ?: throw missingProperty("sentDate", "sentDate", reader),
                responseDate ?: throw missingProperty("responseDate", "responseDate", reader),
                bodyBytes,
                requestTime ?: throw missingProperty("requestTime", "requestTime", reader),
                responseStatus ?: throw missingProperty("responseStatus", "responseStatus", reader),
                responseBody
            )
        } else {
            var constructor: Constructor<RequestData>? = this.constructor

            if (constructor == null) {
                // Kotlin's defaults constructor takes the ten fields, then one Int mask, then the
                // marker type, and this parameter list must match it exactly.
                @Suppress("UNCHECKED_CAST")
                constructor = RequestData::class.java.getDeclaredConstructor(
                    Int::class.java, String::class.java, String::class.java, Map::class.java,
                    Long::class.java, Long::class.java, ByteArray::class.java, Long::class.java,
                    Int::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructor = constructor
            }

            // null fills the marker argument, and the mask tells the constructor which parameters
            // take their defaults.
            val instance: RequestData = constructor.newInstance(
                id,
                method ?: throw missingProperty("method", "method", reader),
                url ?: throw missingProperty("url", "url", reader),
                sentHeaders ?: throw missingProperty("sentHeaders", "sentHeaders", reader),
                sentDate ?: throw missingProperty("sentDate", "sentDate", reader),
                responseDate ?: throw missingProperty("responseDate", "responseDate", reader),
                bodyBytes,
                requestTime ?: throw missingProperty("requestTime", "requestTime", reader),
                responseStatus ?: throw missingProperty("responseStatus", "responseStatus", reader),
                responseBody,
                mask,
                null
            )
            instance
        }.apply {
            // A body from JSON replaces the one derived from bodyBytes, but debugString keeps the
            // text built at construction. Without the key, the derived body stays.
            this.body = body ?: this.body
        }
    }

    /**
     * Throws on null. Wrap the adapter with nullSafe() to write nullable values.
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value: RequestData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("method")
        stringAdapter.toJson(writer, value.method)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("sentHeaders")
        mapAdapter.toJson(writer, value.sentHeaders)
        writer.name("sentDate")
        longAdapter.toJson(writer, value.sentDate)
        writer.name("responseDate")
        longAdapter.toJson(writer, value.responseDate)
        writer.name("bodyBytes")
        byteArrayAdapter.toJson(writer, value.bodyBytes)
        writer.name("requestTime")
        longAdapter.toJson(writer, value.requestTime)
        writer.name("responseStatus")
        intAdapter.toJson(writer, value.responseStatus)
        writer.name("responseBody")
        nullableStringAdapter.toJson(writer, value.responseBody)
        writer.name("body")
        // Writes the current body, possibly already pretty-printed, so a round trip restores it
        // through the post-construction assignment.
        stringAdapter.toJson(writer, value.body)
        writer.endObject()
    }

    /**
     * 33 is the exact length of the output, "GeneratedJsonAdapter(" (21) plus "RequestData" (11)
     * plus ")" (1).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(")
        append("RequestData")
        append(')')
    }
}
