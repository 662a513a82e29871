/*
 * Reads and writes ClubsCalendarStringResources as JSON with Moshi, using the same mask scheme as
 * the calendar rules adapter. Each key read clears a bit, and any bit left set sends construction
 * through the cached default-argument constructor. Both fields share one nullable string adapter,
 * and toJson always writes both keys.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ClubsCalendarStringResourcesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubsCalendarStringResources>() {
    /**
     * The index order here must match branches 0 and 1 in fromJson.
     */
    private val options = JsonReader.Options.of("dataHint", "supportingHint")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "dataHint")

    @Volatile private var constructorRef: Constructor<ClubsCalendarStringResources>? = null

    override fun fromJson(reader: JsonReader): ClubsCalendarStringResources {
        var dataHint: String? = null
        var supportingHint: String? = null
        var localConstructorRef = constructorRef
        // Bit 0 tracks dataHint and bit 1 tracks supportingHint; a bit left set means that field
        // takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dataHint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    supportingHint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -0x4 means both bits were cleared. With only dataHint present the mask is -2,
        // so the defaults path gives supportingHint its default null.
        if (mask == -0x4) {
            // All parameters are present
            return ClubsCalendarStringResources(
                dataHint = dataHint,
                supportingHint = supportingHint,
            )
        } else {
            // The constructor is looked up on first use and cached in constructorRef; the trailing
            // Int and marker parameters belong to the default-argument constructor.
            val localConstructor: Constructor<ClubsCalendarStringResources> =
                localConstructorRef
                    ?: ClubsCalendarStringResources::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            return localConstructor.newInstance(
                dataHint,
                supportingHint,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClubsCalendarStringResources?,
    ) {
        // A null value throws, so callers that write nullable values must wrap this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dataHint")
        nullableStringAdapter.toJson(writer, value_.dataHint)

        writer.name("supportingHint")
        nullableStringAdapter.toJson(writer, value_.supportingHint)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsCalendarStringResources)"
}
