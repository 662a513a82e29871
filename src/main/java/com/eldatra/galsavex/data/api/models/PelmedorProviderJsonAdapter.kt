/*
 * Converts PelmedorProvider to and from JSON with Moshi. fromJson reads keys in any order into
 * nullable locals and skips keys it does not know. It records in a bit mask which of the two
 * defaulted properties, properties and enabled, were present. It then builds the object directly
 * when both were seen, or otherwise through Kotlin's defaults constructor, which it finds by
 * reflection once and caches. toJson writes all nine properties in a fixed order.
 */
package com.eldatra.galsavex.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import pelmedor.PelmedorConnectionType
import pelmedor.PelmedorProviderType
import java.lang.reflect.Constructor

public class PelmedorProviderJsonAdapter(
    moshi: Moshi,
): JsonAdapter<PelmedorProvider>() {
    /**
     * The index of each name here is the case number that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "connectionType", "type", "name", "logoUrl", "logoContentDescription", "properties", "enabled", "category")

    /**
     * Shared by id, name and category. A JSON null for any of them throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val connectionTypeAdapter: JsonAdapter<PelmedorConnectionType> = moshi.adapter(PelmedorConnectionType::class.java, emptySet(), "connectionType")

    private val typeAdapter: JsonAdapter<PelmedorProviderType> = moshi.adapter(PelmedorProviderType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logoUrl")

    private val mapAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "properties")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    /**
     * Caches the reflective defaults constructor after its first lookup, so later calls skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<PelmedorProvider>? = null

    override fun fromJson(reader: JsonReader): PelmedorProvider {
        reader.beginObject()
        // Starts with all bits set. Bit 6 (properties) and bit 7 (enabled) are cleared when their
        // keys are read, and a set bit tells the defaults constructor to use that parameter's
        // default.
        var mask0 = -1
        var id: String? = null
        var connectionType: PelmedorConnectionType? = null
        var type: PelmedorProviderType? = null
        var name: String? = null
        var logoUrl: String? = null
        var logoContentDescription: String? = null
        var properties: Map<String, String>? = null
        // This false is only a filler. When the key is missing, bit 7 stays set and the
        // constructor substitutes the declared default true.
        var enabled: Boolean? = false
        var category: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("connectionType", "connectionType", reader)
                }
                2 -> {
                    type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                3 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                4 -> {
                    // The logo fields accept JSON null. If a key is absent the local stays null,
                    // and because these parameters have no default, a missing key also yields
                    // null.
                    logoUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    logoContentDescription = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    properties = mapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties", "properties", reader)
                    // 0xFFFFFFBF is -1 with bit 6 (value 64) cleared, and the bit is cleared only
                    // after a non-null map was assigned.
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
                }
            }
        }
        reader.endObject()
        // All defaulted properties present: call the primary constructor directly.
        return if (mask0 == 0xFFFFFF3F.toInt()) {
            // The !! on properties and enabled hold because reaching this branch means both were
            // assigned non-null values. Required keys still missing raise missingProperty here,
            // after the whole object was consumed.
            PelmedorProvider(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                connectionType = connectionType ?:
                    throw Util.missingProperty("connectionType", "connectionType", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                logoUrl = logoUrl,
                logoContentDescription = logoContentDescription,
                properties = properties!!,
                enabled = enabled!!,
                category = category ?: throw Util.missingProperty("category", "category", reader)
            )
        } else {
            // The Kotlin defaults constructor takes the nine properties plus the int mask and a
            // marker argument, and it applies defaults for every parameter whose mask bit is set.
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?:
            PelmedorProvider::class.java.getDeclaredConstructor(String::class.java, PelmedorConnectionType::class.java, PelmedorProviderType::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // properties may be null and enabled false here. The constructor ignores those values
            // when their mask bits are set.
            constructorRef.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                logoUrl,
                logoContentDescription,
                properties,
                enabled,
                category ?: throw Util.missingProperty("category", "category", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes every key, including logoUrl and logoContentDescription as JSON null when they are
     * null, so output always holds all nine names.
     */
    override fun toJson(writer: JsonWriter, value: PelmedorProvider?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("connectionType")
        connectionTypeAdapter.toJson(writer, value.connectionType)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)
        writer.name("logoContentDescription")
        nullableStringAdapter.toJson(writer, value.logoContentDescription)
        writer.name("properties")
        mapAdapter.toJson(writer, value.properties)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("category")
        stringAdapter.toJson(writer, value.category)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PelmedorProvider)"
    }
}
