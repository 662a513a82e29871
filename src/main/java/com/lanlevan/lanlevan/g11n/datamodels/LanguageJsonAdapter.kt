/*
 * Reads and writes Language objects as JSON objects through Moshi, with one sub-adapter per value
 * type. fromJson matches each key against a fixed name table, rejects explicit nulls, skips
 * unknown keys and records in a bit mask which fields appeared. When every field appeared it calls
 * the plain constructor; otherwise it calls the Kotlin defaults constructor through reflection, so
 * absent fields keep their declared defaults. toJson writes all five fields in the same fixed
 * order.
 */
package com.lanlevan.lanlevan.g11n.datamodels

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LanguageJsonAdapter(

    moshi: Moshi

) : JsonAdapter<Language>() {

    /**
     * The index order here is what selectName returns and what the cases in fromJson switch on, so
     * reordering these names means reordering those cases.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "isPublic",
            "name",
            "nameTranslated",
            "marketplaces",
        )

    /**
     * Shared by the three String fields.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "isPublic",
    )

    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "marketplaces",
    )

    /**
     * Holds the defaults constructor once it has been looked up; it is volatile so a reference
     * stored by one thread is seen by others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Language>? =
        null

    override fun fromJson(reader: JsonReader): Language? {
        var id: String? = null
        // Starts as false, not null, because a missing isPublic still goes to a primitive boolean
        // constructor parameter, where a null argument would fail.
        var isPublic: Boolean? = false
        var name: String? = null
        var nameTranslated: String? = null
        var marketplaces: List<String>? = null
        // All bits start set; reading a field clears its own bit, from 1 for id up to 16 for
        // marketplaces.
        var mask0: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and - 2
                }

                1 -> {
                    isPublic = booleanAdapter.fromJson(reader)
                    if (isPublic == null) throw Util.unexpectedNull(
                        "isPublic",
                        "isPublic",
                        reader,
                    )
                    mask0 = mask0 and - 3
                }

                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    if (name == null) throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and - 5
                }

                3 -> {
                    nameTranslated = nullableStringAdapter.fromJson(reader)
                    if (nameTranslated == null) throw Util.unexpectedNull(
                        "nameTranslated",
                        "nameTranslated",
                        reader,
                    )
                    mask0 = mask0 and - 9
                }

                4 -> {
                    marketplaces = nullableListOfStringAdapter.fromJson(reader)
                    if (marketplaces == null) throw Util.unexpectedNull(
                        "marketplaces",
                        "marketplaces",
                        reader,
                    )
                    mask0 = mask0 and - 17
                }

                -1 -> {
                    // For an unknown key, selectName returned -1 without consuming the name, so
                    // both the name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A value of -32 means bits 0 to 4 are all cleared, so every field was present.
        return if (mask0 == -32) {
            Language(
                id = id as String,
                isPublic = isPublic as Boolean,
                name = name as String,
                nameTranslated = nameTranslated as String,
                marketplaces = marketplaces as List<String>,
            )
        } else {
            // For example, JSON with only id and name leaves mask0 at -6, so the bits for
            // isPublic, nameTranslated and marketplaces stay set and the constructor uses their
            // defaults.
            val localConstructor: Constructor<Language> = this.constructorRef ?:
            Language::class.java.getDeclaredConstructor(
                String::class.java,
                Boolean::class.javaPrimitiveType!!,
                String::class.java,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                isPublic,
                name,
                nameTranslated,
                marketplaces,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Language?,
    ) {
        // A null Language is an error here rather than being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("nameTranslated")
        nullableStringAdapter.toJson(writer, value_.nameTranslated)
        writer.name("marketplaces")
        nullableListOfStringAdapter.toJson(writer, value_.marketplaces)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Language").append(')')
    }
}
