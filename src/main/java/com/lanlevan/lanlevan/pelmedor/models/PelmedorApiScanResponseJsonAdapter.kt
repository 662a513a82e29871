package com.lanlevan.lanlevan.pelmedor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * // GENERATED CODE, DO NOT EDIT
 * // DEFAULT CONSTRUCTOR MARKER USED
 * ```
 */
@Suppress(
    "DEPRECATION",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "RedundantVisibilityModifier",
)
public class PelmedorApiScanResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PelmedorApiScanResponse>() {
    private val options: JsonReader.Options =
            JsonReader.Options.of("receiptIds", "providerRefreshToken", "lastScanTime")

    private val receiptIdsAdapter: JsonAdapter<Set<String>> =
            moshi.adapter<Set<String>>(Types.newParameterizedType(Set::class.java, String::class.java),
            emptySet(), "receiptIds")

    private val providerRefreshTokenAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "providerRefreshToken")

    private val lastScanTimeAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType,
            emptySet(), "lastScanTime")

    public override fun toString(): String = "GeneratedJsonAdapter(PelmedorApiScanResponse)"

    public override fun fromJson(reader_: JsonReader): PelmedorApiScanResponse {
        var receiptIds: Set<String>? = null
        var providerRefreshToken: String? = null
        var lastScanTime: Long? = null
        var mask0 = -1
        reader_.beginObject()
        while (reader_.hasNext()) {
            when (reader_.selectName(options)) {
                0 -> {
                    receiptIds = receiptIdsAdapter.fromJson(reader_) ?:
                            throw Util.unexpectedNull("receiptIds", "receiptIds", reader_)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    providerRefreshToken = providerRefreshTokenAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    lastScanTime = lastScanTimeAdapter.fromJson(reader_)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader_.skipName()
                    reader_.skipValue()
                }
            }
        }
        reader_.endObject()
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PelmedorApiScanResponse(
                receiptIds = receiptIds as Set<String>,
                providerRefreshToken = providerRefreshToken,
                lastScanTime = lastScanTime
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            (this.constructorRef ?:
                    PelmedorApiScanResponse::class.java.getDeclaredConstructor(Set::class.java, String::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }).newInstance(
                receiptIds,
                providerRefreshToken,
                lastScanTime,
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer_: JsonWriter, value_: PelmedorApiScanResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer_.beginObject()
        writer_.name("receiptIds")
        receiptIdsAdapter.toJson(writer_, value_.receiptIds)
        writer_.name("providerRefreshToken")
        providerRefreshTokenAdapter.toJson(writer_, value_.providerRefreshToken)
        writer_.name("lastScanTime")
        lastScanTimeAdapter.toJson(writer_, value_.lastScanTime)
        writer_.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<PelmedorApiScanResponse>? = null
}
