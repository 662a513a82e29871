/*
 * Converts GeoEvent to and from a JSON object with Moshi. fromJson collects the keys in any order
 * into locals and requires eventType, name and token. It constructs the event directly, since no
 * parameter has a default, then assigns the nine optional properties the event inherits. toJson
 * emits the same fourteen keys in a fixed order, so the output of one is valid input for the
 * other. The adapter keeps no state between calls.
 */
package com.lanlevan.lanlevan.websockets.models

import analytics.EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GeoEventJsonAdapter(moshi: Moshi) : JsonAdapter<GeoEvent>() {
  /**
   * Positions in this list are the numbers selectName returns, so inserting a key shifts every
   * later branch in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "name", "lat", "long",
      "token", "appVersion", "appBuild", "osVersion", "platform", "deviceTimestamp", "userId",
      "deviceId", "language", "marketplace")

  private val eventTypeAdapter: JsonAdapter<EventType> =
      moshi.adapter<EventType>(EventType::class.java, emptySet(), "eventType")

  /**
   * Shared by name and token; callers reject any null it returns.
   */
  private val nonNullStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(GeoEvent)"

  override fun fromJson(reader: JsonReader): GeoEvent {
    reader.beginObject()
    var eventType: EventType? = null
    var name_: String? = null
    var lat: String? = null
    var long_: String? = null
    var token: String? = null
    var appVersion: String? = null
    // The _set flags keep a present-but-null key apart from an absent one, so only keys actually
    // sent override the inherited values.
    var appVersion_set = false
    var appBuild: String? = null
    var appBuild_set = false
    var osVersion: String? = null
    var osVersion_set = false
    var platform: String? = null
    var platform_set = false
    var deviceTimestamp: String? = null
    var deviceTimestamp_set = false
    var userId: String? = null
    var userId_set = false
    var deviceId: String? = null
    var deviceId_set = false
    var language: String? = null
    var language_set = false
    var marketplace: String? = null
    var marketplace_set = false
    // A key repeated in the input is read again and the last value wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = eventTypeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("eventType", "eventType", reader)
        }
        1 -> {
          name_ = nonNullStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)
        }
        2 -> {
          lat = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          long_ = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          // An explicit null token fails here with unexpectedNull; a missing token fails later
          // with missingProperty, after the whole object has been consumed.
          token = nonNullStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("token", "token", reader)
        }
        5 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          appVersion_set = true
        }
        6 -> {
          appBuild = nullableStringAdapter.fromJson(reader)
          appBuild_set = true
        }
        7 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          osVersion_set = true
        }
        8 -> {
          platform = nullableStringAdapter.fromJson(reader)
          platform_set = true
        }
        9 -> {
          deviceTimestamp = nullableStringAdapter.fromJson(reader)
          deviceTimestamp_set = true
        }
        10 -> {
          userId = nullableStringAdapter.fromJson(reader)
          userId_set = true
        }
        11 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          deviceId_set = true
        }
        12 -> {
          language = nullableStringAdapter.fromJson(reader)
          language_set = true
        }
        13 -> {
          marketplace = nullableStringAdapter.fromJson(reader)
          marketplace_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well leaves the reader positioned at the next name.
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field checks, so a missing key is reported only once the
    // object has been fully read.
    reader.endObject()
    // Example: an object holding only name and token still fails on eventType, while one with
    // eventType, name and token but no lat or long gets null for both coordinates.
    return GeoEvent(
        eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
        name = name_ ?: throw Util.missingProperty("name", "name", reader),
        lat = lat,
        long = long_,
        token = token ?: throw Util.missingProperty("token", "token", reader)).apply {
      // These assignments happen after construction because the properties belong to the inherited
      // type rather than to GeoEvent's constructor.
      if (appVersion_set) {
        this.appVersion = appVersion
      }
      if (appBuild_set) {
        this.appBuild = appBuild
      }
      if (osVersion_set) {
        this.osVersion = osVersion
      }
      if (platform_set) {
        this.platform = platform
      }
      if (deviceTimestamp_set) {
        this.deviceTimestamp = deviceTimestamp
      }
      if (userId_set) {
        this.userId = userId
      }
      if (deviceId_set) {
        this.deviceId = deviceId
      }
      if (language_set) {
        this.language = language
      }
      if (marketplace_set) {
        this.marketplace = marketplace
      }
    }
  }

  /**
   * Every key is written on each call in this order; null-valued entries are kept or dropped
   * according to the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: GeoEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value_.eventType)
    writer.name("name")
    nonNullStringAdapter.toJson(writer, value_.name)
    writer.name("lat")
    nullableStringAdapter.toJson(writer, value_.lat)
    writer.name("long")
    nullableStringAdapter.toJson(writer, value_.long)
    writer.name("token")
    nonNullStringAdapter.toJson(writer, value_.token)
    writer.name("appVersion")
    nullableStringAdapter.toJson(writer, value_.appVersion)
    writer.name("appBuild")
    nullableStringAdapter.toJson(writer, value_.appBuild)
    writer.name("osVersion")
    nullableStringAdapter.toJson(writer, value_.osVersion)
    writer.name("platform")
    nullableStringAdapter.toJson(writer, value_.platform)
    writer.name("deviceTimestamp")
    nullableStringAdapter.toJson(writer, value_.deviceTimestamp)
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value_.userId)
    writer.name("deviceId")
    nullableStringAdapter.toJson(writer, value_.deviceId)
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("marketplace")
    nullableStringAdapter.toJson(writer, value_.marketplace)
    writer.endObject()
  }
}
