/*
 * Converts UpdatePhoneBody to and from JSON objects, using one String adapter for all three
 * properties. fromJson matches names against a fixed options table and uses an int bitmask to
 * record whether kountSessionId appeared. It then builds the object with the plain constructor or
 * with a cached reflective constructor that applies the Kotlin default. toJson writes all three
 * names in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdatePhoneBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UpdatePhoneBody>() {
    /**
     * The position of each name here is what selectName returns: 0, 1 and 2 choose the when
     * branches below, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dateOfBirthValidation",
            "phoneNumber", "kountSessionId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "dateOfBirthValidation")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; concurrent first reads
     * may each look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<UpdatePhoneBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"UpdatePhoneBody"})"

    override fun fromJson(reader: JsonReader): UpdatePhoneBody {
        // Starts as -1, with every bit set; a set bit tells the defaulting constructor to use the
        // declared default for that parameter, and bit 2 stands for kountSessionId.
        var constructorMarker = -1
        var dateOfBirthValidation: String? = null
        var phoneNumber: String? = null
        var kountSessionId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here, while an absent key is caught only after the
                // loop; a repeated key keeps its last value.
                0 -> dateOfBirthValidation = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dateOfBirthValidation", "dateOfBirthValidation",
                                reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("phoneNumber", "phoneNumber", reader)
                2 -> {
                    kountSessionId = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("kountSessionId", "kountSessionId", reader)
                    // Defaulted parameter is present
                    constructorMarker = constructorMarker and 0x4.inv()
                }
            }
        }
        reader.endObject()

        // Example: once kountSessionId is read, -1 and 0x4.inv() gives 0xfffffffb, so the plain
        // constructor runs; without that key the marker stays -1.
        if (constructorMarker == 0xfffffffb.toInt()) {
            return UpdatePhoneBody(
                    dateOfBirthValidation = dateOfBirthValidation ?:
                    throw Util.missingProperty("dateOfBirthValidation", "dateOfBirthValidation",
                            reader),
                    phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber",
                            "phoneNumber", reader),
                    kountSessionId = kountSessionId!!
            )
        } else {
            val localConstructor: Constructor<UpdatePhoneBody> = this.constructorRef ?:
            UpdatePhoneBody::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // kountSessionId may be null here, and it is ignored because bit 2 is still set; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    dateOfBirthValidation ?: throw Util.missingProperty("dateOfBirthValidation",
                            "dateOfBirthValidation", reader),
                    phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
                            reader),
                    kountSessionId,
                    constructorMarker,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: UpdatePhoneBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        // kountSessionId is written even when it still holds its default, so a round trip always
        // includes all three keys.
        writer.beginObject()
        writer.name("dateOfBirthValidation")
        stringAdapter.toJson(writer, value.dateOfBirthValidation)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value.phoneNumber)
        writer.name("kountSessionId")
        stringAdapter.toJson(writer, value.kountSessionId)
        writer.endObject()
    }
}
