/*
 * Converts NetworkDorleBex to and from a JSON object whose keys match its twelve property names,
 * and every property is optional. A shared Moshi instance supplies one adapter per value type, and
 * each of those adapters is reused for every field of that type. Reading fills local variables in
 * whatever order the keys arrive and builds the object after the JSON object closes. Writing
 * visits all twelve properties in a fixed order.
 */
package com.eldatra.notifications.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class NetworkDorleBexJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkDorleBex>() {
  /**
   * selectName returns a position in this list, and the when branches below depend on those
   * positions. Inserting a name shifts every later index: a new key placed before "platform" would
   * send platform's values into the timeZone branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "active", "userID",
      "language", "locale", "userPreferredLanguagesList", "appVersion", "appVersionNumber",
      "platform", "timeZone", "systemVersionNumber", "locationEnabled")

  /**
   * This one adapter is shared by all eight String fields; the "email" name only labels the lookup
   * in error messages.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "active")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "userPreferredLanguagesList")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "appVersionNumber")

  public override fun fromJson(reader: JsonReader): NetworkDorleBex {
    var email: String? = null
    var active: Boolean? = null
    var userID: String? = null
    var language: String? = null
    var locale: String? = null
    var userPreferredLanguagesList: List<String>? = null
    var appVersion: String? = null
    var appVersionNumber: Int? = null
    var platform: String? = null
    var timeZone: String? = null
    var systemVersionNumber: Int? = null
    var locationEnabled: String? = null
    reader.beginObject()
    // If a key appears twice, the last value wins. A key that never appears leaves its property
    // null, so {} gives an instance with every field null.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> active = booleanAdapter.fromJson(reader)
        2 -> userID = stringAdapter.fromJson(reader)
        3 -> language = stringAdapter.fromJson(reader)
        4 -> locale = stringAdapter.fromJson(reader)
        5 -> userPreferredLanguagesList = listOfStringAdapter.fromJson(reader)
        6 -> appVersion = stringAdapter.fromJson(reader)
        7 -> appVersionNumber = integerAdapter.fromJson(reader)
        8 -> platform = stringAdapter.fromJson(reader)
        9 -> timeZone = stringAdapter.fromJson(reader)
        10 -> systemVersionNumber = integerAdapter.fromJson(reader)
        11 -> locationEnabled = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next read would land on the
          // leftover value. Unknown keys, even ones holding objects or arrays, are dropped without
          // error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkDorleBex(
        email = email,
        active = active,
        userID = userID,
        language = language,
        locale = locale,
        userPreferredLanguagesList = userPreferredLanguagesList,
        appVersion = appVersion,
        appVersionNumber = appVersionNumber,
        platform = platform,
        timeZone = timeZone,
        systemVersionNumber = systemVersionNumber,
        locationEnabled = locationEnabled,
    )
  }

  /**
   * Only the object itself must be non-null. Null properties are still passed to the inner
   * adapters, and whether their keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: NetworkDorleBex?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("active")
    booleanAdapter.toJson(writer, value_.active)
    writer.name("userID")
    stringAdapter.toJson(writer, value_.userID)
    writer.name("language")
    stringAdapter.toJson(writer, value_.language)
    writer.name("locale")
    stringAdapter.toJson(writer, value_.locale)
    writer.name("userPreferredLanguagesList")
    listOfStringAdapter.toJson(writer, value_.userPreferredLanguagesList)
    writer.name("appVersion")
    stringAdapter.toJson(writer, value_.appVersion)
    writer.name("appVersionNumber")
    integerAdapter.toJson(writer, value_.appVersionNumber)
    writer.name("platform")
    stringAdapter.toJson(writer, value_.platform)
    writer.name("timeZone")
    stringAdapter.toJson(writer, value_.timeZone)
    writer.name("systemVersionNumber")
    integerAdapter.toJson(writer, value_.systemVersionNumber)
    writer.name("locationEnabled")
    stringAdapter.toJson(writer, value_.locationEnabled)
    writer.endObject()
  }

  /**
   * 45 is only the builder's starting capacity, and the 37-character result fits within it.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("NetworkDorleBex").append(')')
    }
}
