/*
 * Reads and writes ClubsCheckboxRules as a JSON object with the keys required and alignment, using
 * a Boolean adapter and an alignment adapter from Moshi. Each key found clears one bit of a mask,
 * so fromJson knows which defaults are still needed. With both keys present it calls the
 * constructor directly. Otherwise it uses a cached reflective constructor that takes the mask and
 * fills the missing values from the class defaults.
 */
package com.lanlevan.lanlevan.clubs.models.signup.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import signupprompt.ClubsSignupPromptAlignment
import java.lang.reflect.Constructor

class ClubsCheckboxRulesJsonAdapter(moshi: Moshi): JsonAdapter<ClubsCheckboxRules>() {

    private val options: JsonReader.Options = JsonReader.Options.of("required", "alignment")


    private val requiredAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "required")

    private val alignmentAdapter: JsonAdapter<ClubsSignupPromptAlignment> = moshi.adapter(ClubsSignupPromptAlignment::class.java, emptySet(), "alignment")

    @Volatile
    private var constructorCache: Constructor<ClubsCheckboxRules>? = null

    /**
     * The capacity of 40 matches the result: 21 characters of prefix, 18 of class name and the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ClubsCheckboxRules").append(')')
    }

    override fun fromJson(reader: JsonReader): ClubsCheckboxRules {
        var requiredNullable: Boolean? = false
        var alignmentNullable: ClubsSignupPromptAlignment? = null
        // Each present property clears its bit; -4 means both were read
        var mask = -1
        // This holds the primitive value for the direct constructor call. The reflective call
        // instead receives requiredNullable, which starts as false rather than null.
        var requiredUnboxed = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    requiredNullable = requiredAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "required", "required", reader
                        )
                    requiredUnboxed = requiredNullable
                    mask = mask and 0x01.inv()
                }
                1 -> {
                    alignmentNullable = alignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alignment", "alignment", reader)
                    mask = mask and 0x02.inv()
                }
                -1 -> {
                    // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (mask == -0x04) {
            return ClubsCheckboxRules(
                requiredUnboxed,
                alignment = alignmentNullable as ClubsSignupPromptAlignment
            )
        } else {

            // Example: if only alignment is given, mask becomes -1 and not 2, which is -3. Bit 0
            // is still set, so the constructor uses the default false for required whatever value
            // is passed.
            val localConstructor: Constructor<ClubsCheckboxRules> = constructorCache ?: ClubsCheckboxRules::class
                .java
                .getDeclaredConstructor(Boolean::class.java, ClubsSignupPromptAlignment::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { constructorCache = it }
            return localConstructor.newInstance(requiredNullable,
                alignmentNullable, mask, null)
        }

    }

    /**
     * Always writes both keys, even when they hold their default values.
     */
    override fun toJson(writer: JsonWriter, value_: ClubsCheckboxRules?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("required")
        requiredAdapter.toJson(writer, value_.required)
        writer.name("alignment")
        alignmentAdapter.toJson(writer, value_.alignment)
        writer.endObject()
    }

    }
