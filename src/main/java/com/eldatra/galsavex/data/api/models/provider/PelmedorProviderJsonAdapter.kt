package com.eldatra.galsavex.data.api.models.provider

import pelmedor.provider.ConnectionType
import pelmedor.provider.DisconnectType
import pelmedor.provider.PelmeDorScanType
import pelmedor.provider.ProviderType
import r01.h0_2
import r01.l0_2
import r01.p0_2
import r01.u_2
import r01.z_2
import t01.b_2
import java.lang.reflect.Constructor

/**
 * Reads and writes PelmedorProvider JSON; absent optional fields fall back to constructor defaults
 * through a bitmask.
 */
class PelmedorProviderJsonAdapter(
    moshi: l0_2
) : u_2<PelmedorProvider>() {
    /** JSON property names, in the order the reader matches them. */
    private val options: z_2.b_2 = z_2.b_2.a(
        "id", "connectionType", "disconnectType", "scanType", "type", "name", "logoUrl",
        "logoContentDescription", "properties", "enabled", "category"
    )

    /**
     * One String adapter serves id, name and category because all three are non-null strings.
     */
    private val stringAdapter: u_2<String> = moshi.c(String::class.java, emptySet(), "id")

    private val connectionTypeAdapter: u_2<ConnectionType> = moshi.c(ConnectionType::class.java, emptySet(), "connectionType")
    private val disconnectTypeAdapter: u_2<DisconnectType> = moshi.c(DisconnectType::class.java, emptySet(), "disconnectType")
    private val scanTypeAdapter: u_2<PelmeDorScanType> = moshi.c(PelmeDorScanType::class.java, emptySet(), "scanType")
    private val typeAdapter: u_2<ProviderType> = moshi.c(ProviderType::class.java, emptySet(), "type")
    /**
     * Separate adapter because logoUrl and logoContentDescription accept JSON null.
     */
    private val nullableStringAdapter: u_2<String?> = moshi.c(String::class.java, emptySet(), "logoUrl")
    private val propertiesAdapter: u_2<Map<String, String>> = moshi.c(p0_2.d(Map::class.java, String::class.java, String::class.java), emptySet(), "properties")
    private val booleanAdapter: u_2<Boolean> = moshi.c(Boolean::class.java, emptySet(), "enabled")

    @Volatile
    private var constructorRef: Constructor<PelmedorProvider>? = null

    /**
     * Non-null fields that arrive as JSON null fail right away; fields that never arrive fail
     * after the object is read.
     */
    override fun b(reader: z_2): PelmedorProvider {
        var id: String? = null
        var connectionType: ConnectionType? = null
        var disconnectType: DisconnectType? = null
        var scanType: PelmeDorScanType? = null
        var type: ProviderType? = null
        var name: String? = null
        var logoUrl: String? = null
        var logoContentDescription: String? = null
        var properties: Map<String, String>? = null
        var enabled: Boolean = false
        var category: String? = null
        reader.b()

        // Each bit marks a parameter still missing; only bits 8 (properties) and 9 (enabled) are
        // ever cleared.
        var mask = -1
        while (reader.l()) {
            when (reader.L(options)) {
                -1 -> {
                    // Unknown names are skipped together with their value so later fields still
                    // line up.
                    reader.O()
                    reader.P()
                }

                0 -> {
                    id = stringAdapter.b(reader)
                    if (id == null) {
                        throw b_2.m("id", "id", reader)
                    }
                }

                1 -> {
                    connectionType = connectionTypeAdapter.b(reader)
                    if (connectionType == null) {
                        throw b_2.m("connectionType", "connectionType", reader)
                    }
                }

                2 -> {
                    disconnectType = disconnectTypeAdapter.b(reader)
                    if (disconnectType == null) {
                        throw b_2.m("disconnectType", "disconnectType", reader)
                    }
                }

                3 -> {
                    scanType = scanTypeAdapter.b(reader)
                    if (scanType == null) {
                        throw b_2.m("scanType", "scanType", reader)
                    }
                }

                4 -> {
                    type = typeAdapter.b(reader)
                    if (type == null) {
                        throw b_2.m("type", "type", reader)
                    }
                }

                5 -> {
                    name = stringAdapter.b(reader)
                    if (name == null) {
                        throw b_2.m("name", "name", reader)
                    }
                }

                6 -> logoUrl = nullableStringAdapter.b(reader)
                7 -> logoContentDescription = nullableStringAdapter.b(reader)
                8 -> {
                    properties = propertiesAdapter.b(reader)
                    if (properties == null) {
                        throw b_2.m("properties", "properties", reader)
                    }
                    // Clears bit 8: 0x100.inv() is all ones except that bit, marking properties as
                    // supplied.
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    enabled = booleanAdapter.b(reader) ?: throw b_2.m("enabled", "enabled", reader)
                    // Clears bit 9, marking enabled as supplied.
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    category = stringAdapter.b(reader)
                    if (category == null) {
                        throw b_2.m("category", "category", reader)
                    }
                }
            }
        }
        reader.i()
        // 0xfffffcff is -1 with bits 8 and 9 cleared, which means both defaulted fields were
        // present and the plain constructor can be used.
        if (mask == 0xfffffcff.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            id ?: throw b_2.g("id", "id", reader)
            connectionType ?: throw b_2.g("connectionType", "connectionType", reader)
            disconnectType ?: throw b_2.g("disconnectType", "disconnectType", reader)
            scanType ?: throw b_2.g("scanType", "scanType", reader)
            type ?: throw b_2.g("type", "type", reader)
            name ?: throw b_2.g("name", "name", reader)
            category ?: throw b_2.g("category", "category", reader)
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
                    b_2.c
                ).also { this.constructorRef = it }
            // Required fields are checked after the lookup but before the call, so a missing one
            // fails with its own name rather than inside reflection.
            id ?: throw b_2.g("id", "id", reader)
            connectionType ?: throw b_2.g("connectionType", "connectionType", reader)
            disconnectType ?: throw b_2.g("disconnectType", "disconnectType", reader)
            scanType ?: throw b_2.g("scanType", "scanType", reader)
            type ?: throw b_2.g("type", "type", reader)
            name ?: throw b_2.g("name", "name", reader)
            category ?: throw b_2.g("category", "category", reader)
            // The mask tells the defaults constructor which arguments to replace; with enabled
            // still false and bit 9 set, the default true is used instead.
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

    override fun g(writer: h0_2, value: PelmedorProvider?) {
        if (value == null) {
            // Null is rejected here; nullSafe() must wrap this adapter to write null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        // Every field is written, nulls included, in the same order as the options list.
        writer.o("id")
        stringAdapter.g(writer, value.id)

        writer.o("connectionType")
        connectionTypeAdapter.g(writer, value.connectionType)

        writer.o("disconnectType")
        disconnectTypeAdapter.g(writer, value.disconnectType)

        writer.o("scanType")
        scanTypeAdapter.g(writer, value.scanType)

        writer.o("type")
        typeAdapter.g(writer, value.type)

        writer.o("name")
        stringAdapter.g(writer, value.name)

        writer.o("logoUrl")
        nullableStringAdapter.g(writer, value.logoUrl)

        writer.o("logoContentDescription")
        nullableStringAdapter.g(writer, value.logoContentDescription)

        writer.o("properties")
        propertiesAdapter.g(writer, value.properties)

        writer.o("enabled")
        booleanAdapter.g(writer, value.enabled)

        writer.o("category")
        stringAdapter.g(writer, value.category)

        writer.j()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PelmedorProvider").append(')')
    }
}
