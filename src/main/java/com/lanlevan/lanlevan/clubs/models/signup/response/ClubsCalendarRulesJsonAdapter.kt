/*
 * Reads and writes ClubsCalendarRules as a JSON object with Moshi. fromJson matches each key
 * against a fixed name table and records it as a cleared bit in a mask. If all four keys appeared,
 * it calls the plain constructor; otherwise it calls Kotlin's default-argument constructor, which
 * fills missing fields with their declared defaults. That reflective constructor is looked up once
 * and cached. toJson writes all four fields in a fixed order.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import signupprompt.ClubsSignupPromptAlignment
import java.lang.reflect.Constructor

internal class ClubsCalendarRulesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ClubsCalendarRules>() {
    /**
     * selectName returns an index into this list, so the order here must match branches 0 to 3 in
     * fromJson.
     */
    private val options = JsonReader.Options.of("futureMonthsRange", "pastMonths", "required", "alignment")

    /**
     * Both nullable month counts share this adapter; an explicit JSON null stays null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "futureMonthsRange")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "required")

    private val alignmentAdapter: JsonAdapter<ClubsSignupPromptAlignment> =
        moshi.adapter(ClubsSignupPromptAlignment::class.java, emptySet(), "alignment")

    /**
     * Holds the cached default-argument constructor; if two threads race, each may look it up, but
     * both store the same constructor.
     */
    @Volatile private var constructorRef: Constructor<ClubsCalendarRules>? = null

    override fun fromJson(reader: JsonReader): ClubsCalendarRules {
        var futureMonthsRange: Int? = null
        var pastMonths: Int? = null
        var required: Boolean? = false
        var alignment: ClubsSignupPromptAlignment? = null
        var localConstructorRef = constructorRef
        // The mask starts with every bit set, and bit n is cleared when key n is read. A bit left
        // set means that parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    futureMonthsRange = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    pastMonths = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x02.inv()
                }
                2 -> {
                    // An explicit null for required or alignment throws instead of falling back to
                    // the default.
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                    mask = mask and 0x04.inv()
                }
                3 -> {
                    alignment = alignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alignment", "alignment", reader)
                    mask = mask and 0x08.inv()
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all four bits cleared the mask is -0x10. If only required was present, the mask is
        // -5, so the defaults path runs and alignment becomes TOP.
        if (mask == -0x10) {
            // All parameters are present
            return ClubsCalendarRules(
                futureMonthsRange = futureMonthsRange,
                pastMonths = pastMonths,
                required = required as Boolean,
                alignment = alignment as ClubsSignupPromptAlignment,
            )
        } else {
            // The parameters are the four fields, then the Int mask and the marker, matching
            // Kotlin's synthetic default-argument constructor.
            val localConstructor: Constructor<ClubsCalendarRules> =
                localConstructorRef
                    ?: ClubsCalendarRules::class.java.getDeclaredConstructor(
                        Int::class.javaObjectType,
                        Int::class.javaObjectType,
                        Boolean::class.javaPrimitiveType,
                        ClubsSignupPromptAlignment::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }
            return localConstructor.newInstance(
                futureMonthsRange,
                pastMonths,
                required,
                alignment,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ClubsCalendarRules?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("futureMonthsRange")
        nullableIntAdapter.toJson(writer, value_.futureMonthsRange)

        writer.name("pastMonths")
        nullableIntAdapter.toJson(writer, value_.pastMonths)

        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)

        writer.name("alignment")
        alignmentAdapter.toJson(writer, value_.alignment)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ClubsCalendarRules)"
}
