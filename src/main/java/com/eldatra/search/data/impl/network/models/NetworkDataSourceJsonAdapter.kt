/*
 * Moshi adapter for NetworkDataSource that tracks whether the optional version key appeared, so
 * that an absent version takes the constructor default rather than an explicit null. When version
 * is present, it calls the public constructor directly. Otherwise it looks up Kotlin's
 * default-argument constructor by reflection once and caches it for later calls.
 */
package com.eldatra.search.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NetworkDataSourceJsonAdapter(moshi: Moshi): JsonAdapter<NetworkDataSource>() {

    @Volatile
    private var constructorRef: Constructor<NetworkDataSource>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("name", "version")
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val versionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version")

    override fun fromJson(reader: JsonReader): NetworkDataSource {
        reader.beginObject()

        var name: String? = null
        var version: String? = null
        // Bit 1 cleared means "version" was present in the JSON.
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = this.nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> {
                    version = this.versionAdapter.fromJson(reader)
                    // -1 has every bit set, and clearing bit 1 (value 2) gives -3, the only other
                    // value mask0 can take.
                    mask0 = -3
                }
            }
        }

        reader.endObject()

        // With version seen, every parameter has a value from the JSON, so no default needs to be
        // applied.
        if (mask0 == -3) {
            return NetworkDataSource(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                version = version
            )
        }
        // Absent optional values go through the synthetic constructor so their defaults apply.
        val localConstructor: Constructor<NetworkDataSource> = this.constructorRef
            ?: NetworkDataSource::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The arguments are name, version, the mask (still -1 here, so the default for version
        // applies) and null for the marker parameter.
        return localConstructor.newInstance(
            name ?: throw Util.missingProperty("name", "name", reader),
            version,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkDataSource?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

        writer.name("name")
        this.nameAdapter.toJson(writer, value.name)

        writer.name("version")
        this.versionAdapter.toJson(writer, value.version)

        writer.endObject()
    }

    override fun toString(): String {
        // 39 = 21 for the prefix + 17 for the class name + 1 for the parenthesis.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(")
        sb.append("NetworkDataSource")
        sb.append(')')
        return sb.toString()
    }
}
