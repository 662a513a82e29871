/*
 * Converts PelmedorProvider to and from JSON with Moshi, using one child adapter per field type.
 * fromJson matches each name against options and rejects an explicit null in any non-null field as
 * soon as it is read. It checks for absent required fields only after the whole object is
 * consumed. It calls the primary constructor when both defaulted fields were present; otherwise it
 * calls the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes all eleven fields in declaration order.
 */
package com.eldatra.galsavex.data.api.models.provider

import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.provider.PelmeDorScanType
import pelmedor.provider.ProviderType
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes PelmedorProvider JSON; absent optional fields fall back to constructor defaults
 * through a bitmask.
 */
class PelmedorProviderJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PelmedorProvider>() {
    /** JSON property names, in the order the reader matches them. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "connectionType", "disconnectType", "scanType", "type", "name", "logoUrl",
        "logoContentDescription", "properties", "enabled", "category"
    )

    /**
     * Shared by the three non-null string fields: id, name and category.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Each enum field has its own adapter. How a JSON value maps to an enum constant is decided by
     * the adapter Moshi supplies.
     */
    private val connectionTypeAdapter: JsonAdapter<ConnectionType> = moshi.adapter(ConnectionType::class.java, emptySet(), "connectionType")
    private val disconnectTypeAdapter: JsonAdapter<DisconnectType> = moshi.adapter(DisconnectType::class.java, emptySet(), "disconnectType")
    private val scanTypeAdapter: JsonAdapter<PelmeDorScanType> = moshi.adapter(PelmeDorScanType::class.java, emptySet(), "scanType")
    private val typeAdapter: JsonAdapter<ProviderType> = moshi.adapter(ProviderType::class.java, emptySet(), "type")
    /**
     * Used for logoUrl and logoContentDescription, where an explicit JSON null is accepted and
     * stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "logoUrl")
    /**
     * The Map<String, String> type is built with Types because Map::class.java alone carries no
     * type arguments.
     */
    private val propertiesAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java), emptySet(), "properties")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "enabled")

    /**
     * Caches the defaults constructor after its first lookup, so later reads skip reflection.
     * Volatile makes a stored reference visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PelmedorProvider>? = null

    override fun fromJson(reader: JsonReader): PelmedorProvider {
        var id: String? = null
        var connectionType: ConnectionType? = null
        var disconnectType: DisconnectType? = null
        var scanType: PelmeDorScanType? = null
        var type: ProviderType? = null
        var name: String? = null
        var logoUrl: String? = null
        var logoContentDescription: String? = null
        var properties: Map<String, String>? = null
        // enabled starts as false. If the JSON omits it, bit 9 stays set and the defaults
        // constructor substitutes true instead.
        var enabled: Boolean = false
        var category: String? = null
        reader.beginObject()

        // Starts as -1, with every bit set. Bit n stands for constructor parameter n, and a set
        // bit tells the defaults constructor to use that parameter's default. Only bits 8
        // (properties) and 9 (enabled) are ever cleared.
        var mask = -1
        while (reader.hasNext()) {
            // selectName returns the index of the matching name in options, or -1 for any other
            // name.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key present with a JSON null throws unexpectedNull here; a missing key is
                    // caught later by missingProperty. A repeated key simply overwrites the
                    // earlier value.
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }

                1 -> {
                    connectionType = connectionTypeAdapter.fromJson(reader)
                    if (connectionType == null) {
                        throw Util.unexpectedNull("connectionType", "connectionType", reader)
                    }
                }

                2 -> {
                    disconnectType = disconnectTypeAdapter.fromJson(reader)
                    if (disconnectType == null) {
                        throw Util.unexpectedNull("disconnectType", "disconnectType", reader)
                    }
                }

                3 -> {
                    scanType = scanTypeAdapter.fromJson(reader)
                    if (scanType == null) {
                        throw Util.unexpectedNull("scanType", "scanType", reader)
                    }
                }

                4 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                5 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }

                // The nullable fields accept null and are never reported as missing.
                6 -> logoUrl = nullableStringAdapter.fromJson(reader)
                7 -> logoContentDescription = nullableStringAdapter.fromJson(reader)
                8 -> {
                    properties = propertiesAdapter.fromJson(reader)
                    if (properties == null) {
                        throw Util.unexpectedNull("properties", "properties", reader)
                    }
                    // 0x100 is bit 8, so clearing it records that properties came from JSON.
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    // 0x200 is bit 9, so clearing it records that enabled came from JSON.
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    category = stringAdapter.fromJson(reader)
                    if (category == null) {
                        throw Util.unexpectedNull("category", "category", reader)
                    }
                }
            }
        }
        reader.endObject()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, meaning both defaulted fields were read. For
        // example, if only enabled appears, the mask is 0xfffffdff, the else branch runs and
        // properties becomes the empty map.
        if (mask == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            id ?: throw Util.missingProperty("id", "id", reader)
            connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader)
            disconnectType ?: throw Util.missingProperty("disconnectType", "disconnectType", reader)
            scanType ?: throw Util.missingProperty("scanType", "scanType", reader)
            type ?: throw Util.missingProperty("type", "type", reader)
            name ?: throw Util.missingProperty("name", "name", reader)
            category ?: throw Util.missingProperty("category", "category", reader)
            // properties is non-null here because bit 8 is cleared only after a non-null read.
            return PelmedorProvider(
                id,
                connectionType,
                disconnectType,
                scanType,
                type,
                name,
                logoUrl,
                logoContentDescription,
                properties as Map<String, String>,
                enabled,
                category
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PelmedorProvider> =
                this.constructorRef ?: PelmedorProvider::class.java.getDeclaredConstructor(
                    String::class.java,
                    ConnectionType::class.java,
                    DisconnectType::class.java,
                    PelmeDorScanType::class.java,
                    ProviderType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The required-field checks are repeated on this path, because absence of these fields
            // is reported the same way regardless of the mask.
            id ?: throw Util.missingProperty("id", "id", reader)
            connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader)
            disconnectType ?: throw Util.missingProperty("disconnectType", "disconnectType", reader)
            scanType ?: throw Util.missingProperty("scanType", "scanType", reader)
            type ?: throw Util.missingProperty("type", "type", reader)
            name ?: throw Util.missingProperty("name", "name", reader)
            category ?: throw Util.missingProperty("category", "category", reader)
            // The argument list follows the looked-up signature: the eleven fields, then mask as
            // the Int, then null for the marker. When a parameter's bit is set, the value passed
            // for it, such as a null properties, is ignored in favour of its default.
            return localConstructor.newInstance(
                id,
                connectionType,
                disconnectType,
                scanType,
                type,
                name,
                logoUrl,
                logoContentDescription,
                properties,
                enabled,
                category,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PelmedorProvider?) {
        // A null top-level value is rejected; writing nullable values needs the nullSafe()
        // wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field, including the two nullable logo fields, through their adapters in
        // declaration order.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("connectionType")
        connectionTypeAdapter.toJson(writer, value.connectionType)

        writer.name("disconnectType")
        disconnectTypeAdapter.toJson(writer, value.disconnectType)

        writer.name("scanType")
        scanTypeAdapter.toJson(writer, value.scanType)

        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("name")
        stringAdapter.toJson(writer, value.name)

        writer.name("logoUrl")
        nullableStringAdapter.toJson(writer, value.logoUrl)

        writer.name("logoContentDescription")
        nullableStringAdapter.toJson(writer, value.logoContentDescription)

        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)

        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)

        writer.name("category")
        stringAdapter.toJson(writer, value.category)

        writer.endObject()
    }

    /**
     * The capacity of 38 equals the length of the result: 21 characters for the prefix, 16 for the
     * class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PelmedorProvider").append(')')
    }
}
