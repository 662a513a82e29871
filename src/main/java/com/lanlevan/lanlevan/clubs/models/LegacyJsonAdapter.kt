/*
 * Converts Legacy to and from a JSON object with the optional key loyaltyName. Because the
 * constructor has a default, fromJson tracks in a bit mask whether the key was seen, then picks
 * between the plain constructor and a default-filling one found by reflection. That reflective
 * constructor is looked up once and kept in a volatile field for later calls.
 */
package com.lanlevan.lanlevan.clubs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyJsonAdapter(moshi: Moshi) : JsonAdapter<Legacy>() {
    private val options = JsonReader.Options.of("loyaltyName")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "loyaltyName")

    @Volatile
    private var constructorRef: Constructor<Legacy>? = null

    override fun fromJson(reader: JsonReader): Legacy {
        var loyaltyName: String? = null
        // Every bit starts set, marking every parameter as using its default; reading loyaltyName
        // clears bit 0, so -1 becomes -2.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    loyaltyName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // 1.inv() is -2, so this branch runs only when the key was present, and the primary
        // constructor is called directly.
        if (mask0 == 1.inv()) {
            return Legacy(loyaltyName)
        } else {
            // If two threads race here, both look up and store an equivalent constructor, so the
            // race only repeats the lookup.
            var localConstructorRef = constructorRef
            if (localConstructorRef == null) {
                localConstructorRef = Legacy::class.java.getDeclaredConstructor(
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructorRef
            }
            return localConstructorRef!!.newInstance(
                loyaltyName,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Legacy?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("loyaltyName")
        stringAdapter.toJson(writer, value.loyaltyName)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Legacy)"
}
