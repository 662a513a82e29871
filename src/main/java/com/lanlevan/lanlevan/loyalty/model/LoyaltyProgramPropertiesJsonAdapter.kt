/*
 * Converts LoyaltyProgramProperties to and from JSON for Moshi, reading both dates through one
 * LocalDateTime adapter. fromJson tracks only whether expectedDOB appeared, since optInDate has no
 * default. If expectedDOB was seen, the primary constructor is called; otherwise a cached
 * reflective defaults constructor fills expectedDOB's default.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import org.joda.time.LocalDateTime

class LoyaltyProgramPropertiesJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyProgramProperties>() {
    /**
     * Index 0 is expectedDOB and index 1 is optInDate, matching the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("expectedDOB", "optInDate")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "expectedDOB")

    /**
     * Filled on the first read that lacks expectedDOB and reused afterwards.
     */
    @Volatile
    private var constructorCache: Constructor<LoyaltyProgramProperties>? = null

    override fun fromJson(reader: JsonReader): LoyaltyProgramProperties {
        reader.beginObject()

        // Only expectedDOB has a default, so only its bit is ever cleared.
        var mask = -1
        var expectedDOB: LocalDateTime? = null
        var optInDate: LocalDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    expectedDOB = localDateTimeAdapter.fromJson(reader)
                    mask = mask and 0x00000001.inv()
                }
                // Nothing is recorded in the mask here, so an absent optInDate is passed on as
                // null.
                1 -> optInDate = localDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with only bit 0 cleared, so this branch runs exactly when expectedDOB
        // was read, even as JSON null.
        return if (mask == 0xfffffffe.toInt()) {
            LoyaltyProgramProperties(expectedDOB, optInDate)
        } else {
            val localConstructor = constructorCache
                ?: LoyaltyProgramProperties::class.java.getDeclaredConstructor(
                    LocalDateTime::class.java, LocalDateTime::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorCache = it }

            // The trailing null fills the marker parameter that the defaults constructor requires.
            localConstructor.newInstance(expectedDOB, optInDate, mask, null)
        }
    }

    /**
     * Both keys are always named, even when a field is null.
     */
    override fun toJson(writer: JsonWriter, propertie: LoyaltyProgramProperties?) {
        if (propertie == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("expectedDOB")
        localDateTimeAdapter.toJson(writer, propertie.expectedDOB)
        writer.name("optInDate")
        localDateTimeAdapter.toJson(writer, propertie.optInDate)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("LoyaltyProgramProperties").append(')')
        return sb.toString()
    }
}
