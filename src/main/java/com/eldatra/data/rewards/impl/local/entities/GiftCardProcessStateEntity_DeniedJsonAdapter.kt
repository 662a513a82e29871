/*
 * Converts the Denied state to and from a JSON object holding a required date and a required
 * viewed flag. Reading gathers both fields in any order and fails if either is null or absent.
 * Writing always emits both.
 */
package com.eldatra.data.rewards.impl.local.entities

import java.time.LocalDateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal  class GiftCardProcessStateEntity_DeniedJsonAdapter(moshi: Moshi): JsonAdapter<GiftCardProcessStateEntity.Denied>() {
    /**
     * The index returned by selectName follows this list: 0 is the date, 1 is the flag, and -1 is
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deniedDate", "viewed")
    private val deniedDateAdapter: JsonAdapter<LocalDateTime> = moshi.adapter(LocalDateTime::class.java, emptySet(), "deniedDate")
    private val viewedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "viewed")
    override fun fromJson(reader: JsonReader): GiftCardProcessStateEntity.Denied {
        reader.beginObject()
        var deniedDate: LocalDateTime? = null
        var viewed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null value throws at once, naming the key, and a repeated key keeps its last
                // value.
                0 -> deniedDate = deniedDateAdapter.fromJson(reader)?: throw Util.unexpectedNull("deniedDate", "deniedDate", reader)
                1 -> viewed = viewedAdapter.fromJson(reader)?: throw Util.unexpectedNull("viewed", "viewed", reader)
                -1 -> {
                    // Extra keys, including the polymorphic "processState" label, are discarded so
                    // the loop can move to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The date is checked before the flag, so an empty object reports "deniedDate" as the
        // missing property.
        deniedDate?.let { dd ->
            viewed?.let { v ->
                return GiftCardProcessStateEntity.Denied(dd, v)
            } ?: throw Util.missingProperty("viewed", "viewed", reader)
        } ?: throw Util.missingProperty("deniedDate", "deniedDate", reader)
    }
        override fun toJson(writer: JsonWriter, value: GiftCardProcessStateEntity.Denied?) {
            // Null values are refused here; nullSafe is needed to write null.
            if (value == null) {
                throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("deniedDate")
            deniedDateAdapter.toJson(writer, value.deniedDate)
            writer.name("viewed")
            viewedAdapter.toJson(writer, value.viewed)
            writer.endObject()
        }
    /**
     * The capacity 55 equals the 21-character prefix, the 33-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
            .append("GiftCardProcessStateEntity.Denied")
            .append(')')
    }
}
