/*
 * Converts DataSource to and from a JSON object with the keys name and version. fromJson reads the
 * object in one pass and records in a bit mask which defaulted parameters appeared. It then builds
 * the instance with the plain constructor, or, if version was absent, with Kotlin's synthetic
 * defaults constructor through reflection. That reflective lookup is cached in a field shared by
 * every call.
 */
package com.eldatra.search.data.api.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataSourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataSource>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "version")

    private val nameAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val versionAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<DataSource>? = null

    override fun fromJson(reader: JsonReader): DataSource {
        var name: String? = null
        var version: String? = null

        reader.beginObject()
        // Each defaulted parameter read from the JSON clears its bit
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for name fails here; an absent name is caught only after
                // the loop.
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )

                1 -> {
                    version = versionAdapter.fromJson(reader)
                    // Clears bit 1, so -1 becomes -3. A repeated key just overwrites the value and
                    // clears the same bit again.
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        
        // A mask of -3 means version was read, so no default is needed and the plain constructor
        // is enough.
        return if (mask == -3) {
            DataSource(
                name = name ?: throw Util.missingProperty(
                    "name",
                    "name",
                    reader
                ),
                version = version
            )
        } else {
            // The synthetic constructor takes both values, the mask and a marker; a set bit makes
            // it use that parameter's default, so a missing version becomes null.
            val constructorRef1 = constructorRef ?: DataSource::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            val constructorResult =
                constructorRef1.newInstance(
                    name ?: throw Util.missingProperty(
                        "name",
                        "name",
                        reader
                    ),
                    version, mask, null
                )
            constructorResult!!
        }
    }


    override fun toJson(writer: JsonWriter, value: DataSource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)

        writer.name("version")
        versionAdapter.toJson(writer, value.version)

        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("DataSource").append(')')
    }
}
