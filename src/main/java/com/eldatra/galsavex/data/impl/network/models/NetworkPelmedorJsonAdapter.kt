/*
 * Converts NetworkPelmedor to and from JSON with Moshi. fromJson reads the object's properties in
 * any order into nullable locals, picking the branch from each name's index in a fixed options
 * list, and builds the data class once the object ends. toJson writes the nine properties in a
 * fixed order. Delegate adapters are fetched from Moshi once, at construction, and shared by both
 * directions. The JSON key "date" maps to the Kotlin property description.
 */
package com.eldatra.galsavex.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import galsavex.FriendsConnectionStatus2
import pelmedor.provider.ProviderType

internal class NetworkPelmedorJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPelmedor>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 8 depend on its order,
   * and inserting a name shifts every later branch; for example "date" is index 6, which fills
   * description.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "providerId",
      "providerType", "storeName", "title", "logoUrl", "date", "sortKey", "status")

  /**
   * One String adapter serves id, providerId, storeName, title and the "date" value.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val providerTypeAdapter: JsonAdapter<ProviderType> = moshi.adapter(ProviderType::class.java,
      emptySet(), "providerType")

  /**
   * This adapter may return null and is used only for logoUrl, the one optional property.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "logoUrl")

  private val sortKeyAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "sortKey")

  private val statusAdapter: JsonAdapter<FriendsConnectionStatus2> =
      moshi.adapter(FriendsConnectionStatus2::class.java, emptySet(), "status")

  public override fun fromJson(reader: JsonReader): NetworkPelmedor {
    // Each local starts as null, so after the loop a null means the key never appeared; a key
    // repeated in the input overwrites the earlier value.
    var id: String? = null
    var providerId: String? = null
    var providerType: ProviderType? = null
    var storeName: String? = null
    var title: String? = null
    var logoUrl: String? = null
    var description: String? = null
    var sortKey: Int? = null
    var status: FriendsConnectionStatus2? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Unknown name: skip it together with its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required property fails at once with unexpectedNull, which names
          // both the Kotlin property and the JSON key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          providerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("providerId",
              "providerId", reader)
        }
        2 -> {
          providerType = providerTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("providerType", "providerType", reader)
        }
        3 -> {
          storeName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("storeName",
              "storeName", reader)
        }
        4 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        5 -> {
          // logoUrl stays null both when the key is absent and when its value is an explicit null.
          logoUrl = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          // Errors name "description" as the property and "date" as the JSON key.
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "date", reader)
        }
        7 -> {
          sortKey = sortKeyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortKey",
              "sortKey", reader)
        }
        8 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
      }
    }
    // The object is closed before construction so that the reader sits just past this object, even
    // if a required check below then throws.
    reader.endObject()
    // A required property that is still null here throws missingProperty, and only logoUrl may
    // stay null; for example, input without "sortKey" fails even when every other key is present.
    return NetworkPelmedor(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      providerId = providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
      providerType = providerType ?: throw Util.missingProperty("providerType", "providerType",
          reader),
      storeName = storeName ?: throw Util.missingProperty("storeName", "storeName", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      logoUrl = logoUrl,
      description = description ?: throw Util.missingProperty("description", "date", reader),
      sortKey = sortKey ?: throw Util.missingProperty("sortKey", "sortKey", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPelmedor?) {
    if (value_ == null) {
      // A null cannot be written as an object here, so callers that have nullable values must use
      // the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("providerId")
    stringAdapter.toJson(writer, value_.providerId)
    writer.name("providerType")
    providerTypeAdapter.toJson(writer, value_.providerType)
    writer.name("storeName")
    stringAdapter.toJson(writer, value_.storeName)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("logoUrl")
    nullableStringAdapter.toJson(writer, value_.logoUrl)
    // The key "date" matches what fromJson reads, so both directions agree on where description is
    // stored.
    writer.name("date")
    stringAdapter.toJson(writer, value_.description)
    writer.name("sortKey")
    sortKeyAdapter.toJson(writer, value_.sortKey)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  /**
   * 37 is the exact length of "GeneratedJsonAdapter(NetworkPelmedor)": 21 + 15 + 1 characters.
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("NetworkPelmedor").append(')') }
}
