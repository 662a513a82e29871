/*
 * Converts a JSON object to a NetworkPelmedorProvider and back with Moshi. Each field is handled
 * by an adapter that the constructor obtains once from the Moshi instance. fromJson reads keys in
 * any order into locals and records in a bit mask whether the two fields with defaults were seen.
 * It then calls either the ordinary constructor or a defaulting constructor found by reflection
 * and cached in a volatile field. toJson writes all twelve keys in a fixed order.
 */
package com.eldatra.galsavex.data.impl.network.models

import com.eldatra.serialization.JsonDefaultInt
import java.lang.reflect.Constructor
import pelmedor.networkmodels.NetworkProviderType
import pelmedor.networkmodels.NetworkDisconnectType
import pelmedor.networkmodels.NetworkConnectionType
import pelmedor.networkmodels.NetworkScanType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Generated adapter that reads and writes the [NetworkPelmedorProvider] response model.
 */
public class NetworkPelmedorProviderJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NetworkPelmedorProvider>() {
  /**
   * selectName returns each name's position in this list, so the order must match the branch
   * numbers in fromJson; for example "properties" is index 8.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "connectionType",
      "disconnectType", "scanType", "type", "name", "logoUrl", "logoContentDescription",
      "properties", "chunkSize", "enabled", "displayCategory")

  /**
   * Shared by id, name and displayCategory. A JSON null read through it yields null, which
   * fromJson turns into an unexpectedNull error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val connectionTypeAdapter: JsonAdapter<NetworkConnectionType> =
      moshi.adapter(NetworkConnectionType::class.java, emptySet(), "connectionType")

  private val disconnectTypeAdapter: JsonAdapter<NetworkDisconnectType> =
      moshi.adapter(NetworkDisconnectType::class.java, emptySet(), "disconnectType")

  private val scanTypeAdapter: JsonAdapter<NetworkScanType> =
      moshi.adapter(NetworkScanType::class.java, emptySet(), "scanType")

  private val typeAdapter: JsonAdapter<NetworkProviderType> =
      moshi.adapter(NetworkProviderType::class.java, emptySet(), "type")

  /**
   * Used for logoUrl and logoContentDescription, the only fields where a JSON null or a missing
   * key is accepted and stored as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "logoUrl")

  private val propertiesAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(),
      "properties")

  /**
   * Looked up with the JsonDefaultInt qualifier, so Moshi returns the adapter registered for that
   * annotation rather than the plain int adapter.
   */
  private val chunkSizeAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, setOf(JsonDefaultInt()), "chunkSize")

  private val enabledAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

  /**
   * Filled on the first read that lacks properties or chunkSize. If two threads race, each looks
   * the constructor up and stores it.
   */
  @Volatile
  private var constructorCache: Constructor<NetworkPelmedorProvider>? = null

  override fun fromJson(reader: JsonReader): NetworkPelmedorProvider {
    var id: String? = null
    var connectionType: NetworkConnectionType? = null
    var disconnectType: NetworkDisconnectType? = null
    var scanType: NetworkScanType? = null
    var type: NetworkProviderType? = null
    var name: String? = null
    var logoUrl: String? = null
    var logoContentDescription: String? = null
    var properties: Map<String, String>? = null
    var chunkSize = 0
    var enabled: Boolean? = null
    var displayCategory: String? = null

    reader.beginObject()
    // All bits start set. Bit 8 is cleared once properties is read and bit 9 once chunkSize is
    // read, so a set bit marks a parameter that takes its default.
    var mask = -1

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not in options are consumed together with their value, so the reader stays
          // positioned on the next name.
          reader.skipName()
          reader.skipValue()
        }
        // A key present with a JSON null fails here with unexpectedNull, while an absent key fails
        // later with missingProperty. A repeated key overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> connectionType = connectionTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("connectionType", "connectionType", reader)
        2 -> disconnectType = disconnectTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disconnectType", "disconnectType", reader)
        3 -> scanType = scanTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanType", "scanType",
            reader)
        4 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        6 -> logoUrl = nullableStringAdapter.fromJson(reader)
        7 -> logoContentDescription = nullableStringAdapter.fromJson(reader)
        8 -> {
          properties = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "properties", reader)
          // The bit is cleared only after a non-null map was assigned, which is what the later
          // cast of properties depends on.
          mask = mask and 0xFFFFFEFF.toInt()
        }
        9 -> {
          chunkSize = chunkSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("chunkSize",
              "chunkSize", reader)
          // chunkSize starts at 0 only as a placeholder. If this branch never runs, bit 9 stays
          // set and the defaulting constructor replaces that 0.
          mask = mask and 0xFFFFFDFF.toInt()
        }
        10 -> enabled = enabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled", "enabled",
            reader)
        11 -> displayCategory = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("displayCategory", "displayCategory", reader)
        else -> {
        }
      }
    }
    reader.endObject()
    // Clearing bits 8 and 9 from -1 gives 0xFFFFFCFF, meaning both defaulted fields were seen and
    // the regular constructor can be called. If only properties was seen, mask is 0xFFFFFDFF and
    // control falls through.
    if (mask == 0xFFFFFCFF.toInt() ) {
      // properties is non-null here because bit 8 can only be cleared after it was assigned.
      @Suppress("KotlinConstantConditions")
      return NetworkPelmedorProvider(
        id  ?: throw Util.missingProperty("id", "id", reader),
        connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader),
        disconnectType ?: throw Util.missingProperty("disconnectType", "disconnectType", reader),
        scanType ?: throw Util.missingProperty("scanType", "scanType", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        logoUrl,
        logoContentDescription,
        properties as Map<String, String>,
        chunkSize,
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        displayCategory ?: throw Util.missingProperty("displayCategory", "displayCategory", reader)
      )
    }

    // Reading the volatile field once into a local means the null check and the later call use the
    // same constructor.
    var localConstructorCache = constructorCache
    if (localConstructorCache == null) {
      // Synthetic constructor that fills in default values for the parameters not set in the mask.
      localConstructorCache = NetworkPelmedorProvider::class.java.getDeclaredConstructor(String::class.java, NetworkConnectionType::class.java, NetworkDisconnectType::class.java, NetworkScanType::class.java, NetworkProviderType::class.java, String::class.java, String::class.java, String::class.java, Map::class.java, Integer::class.javaPrimitiveType,  Boolean::class.javaPrimitiveType,  String::class.java,Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
      constructorCache= localConstructorCache
    }
    // Arguments follow the declared parameter list: the twelve fields, then the mask selecting
    // which of properties and chunkSize to default, then null for the marker. enabled and the
    // other required fields have no mask bit, so a missing one still throws here.
    return localConstructorCache.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
        connectionType ?: throw Util.missingProperty("connectionType", "connectionType", reader),
        disconnectType ?: throw Util.missingProperty("disconnectType", "disconnectType", reader),
        scanType ?: throw Util.missingProperty("scanType", "scanType", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        name ?: throw Util.missingProperty("name", "name", reader),
        logoUrl, logoContentDescription, properties, chunkSize,
        enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        displayCategory ?: throw Util.missingProperty("displayCategory", "displayCategory", reader),
      mask,
        null
    )
  }

  /**
   * A null value is rejected outright. Callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override public fun toJson(writer: JsonWriter, value: NetworkPelmedorProvider?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call in the same order as options, including logoUrl and
    // logoContentDescription when they are null. Whether a null is emitted depends on the writer's
    // serializeNulls setting.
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

    writer.name("chunkSize")
    chunkSizeAdapter.toJson(writer, value.chunkSize)

    writer.name("enabled")
    enabledAdapter.toJson(writer, value.enabled)

    writer.name("displayCategory")
    stringAdapter.toJson(writer, value.displayCategory)
    writer.endObject()
  }

  /**
   * 45 is only the builder's initial capacity. The result is
   * "GeneratedJsonAdapter(NetworkPelmedorProvider)".
   */
  override public fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkPelmedorProvider").append(')')
    }
}
