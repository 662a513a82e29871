/*
 * Converts AuthEvent to and from a JSON object with Moshi. fromJson reads the keys in any order
 * into local variables and checks the required ones. It then builds the event through either the
 * primary constructor or a reflective one that fills in defaults. Last, it assigns the optional
 * properties AuthEvent inherits. toJson writes the same keys in a fixed order, so a written event
 * reads back, and the only state kept across calls is the cached reflective constructor.
 */
package com.lanlevan.lanlevan.websockets.models

import analytics.EventType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthEventJsonAdapter(moshi: Moshi) : JsonAdapter<AuthEvent>() {
  @Volatile
  private var constructorRef: Constructor<AuthEvent>? = null

  /**
   * selectName returns a key's position in this list, so the order must match the when branches in
   * fromJson; moving a name without renumbering those branches sends values into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eventType", "name", "lat",
      "long", "token", "deviceToken", "appVersion", "appBuild", "osVersion", "platform",
      "deviceTimestamp", "userId", "deviceId", "language", "marketplace")

  private val eventTypeAdapter: JsonAdapter<EventType> =
      moshi.adapter<EventType>(EventType::class.java, emptySet(), "eventType")

  /**
   * One adapter reads every non-null String property; any null it returns is turned into an
   * exception by the caller.
   */
  private val nonNullStringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "name")

  /**
   * Used for lat, long and the nine inherited optional keys, where a JSON null is kept as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "lat")

  override fun toString(): String = "GeneratedJsonAdapter(AuthEvent)"

  override fun fromJson(reader: JsonReader): AuthEvent {
    reader.beginObject()
    var eventType: EventType? = null
    var name_: String? = null
    var lat: String? = null
    var long_: String? = null
    var authToken: String? = null
    var devicePushToken: String? = null
    var appVersion: String? = null
    // Each _set flag records that the key was present, even with a null value, so an explicit null
    // overrides the inherited value while an absent key leaves it untouched.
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
    // Bit 5 is cleared once devicePushToken has been read
    var mask0 = -1
    // Keys may arrive in any order; a repeated key is read again and its later value replaces the
    // earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a required key fails at once with unexpectedNull; a key that never
          // appears fails only after the object ends, with missingProperty.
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
          authToken = nonNullStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("authToken", "token", reader)
        }
        5 -> {
          devicePushToken = nonNullStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("devicePushToken", "deviceToken", reader)
          mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
          appVersion = nullableStringAdapter.fromJson(reader)
          appVersion_set = true
        }
        7 -> {
          appBuild = nullableStringAdapter.fromJson(reader)
          appBuild_set = true
        }
        8 -> {
          osVersion = nullableStringAdapter.fromJson(reader)
          osVersion_set = true
        }
        9 -> {
          platform = nullableStringAdapter.fromJson(reader)
          platform_set = true
        }
        10 -> {
          deviceTimestamp = nullableStringAdapter.fromJson(reader)
          deviceTimestamp_set = true
        }
        11 -> {
          userId = nullableStringAdapter.fromJson(reader)
          userId_set = true
        }
        12 -> {
          deviceId = nullableStringAdapter.fromJson(reader)
          deviceId_set = true
        }
        13 -> {
          language = nullableStringAdapter.fromJson(reader)
          language_set = true
        }
        14 -> {
          marketplace = nullableStringAdapter.fromJson(reader)
          marketplace_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped too, or the reader would still sit on it when the next
          // selectName runs.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result: AuthEvent
    // mask0 equals ~(1 shl 5), that is -33, only when deviceToken was read; if it was absent mask0
    // is still -1 and the else branch runs. The cast below cannot fail, because bit 5 is cleared
    // only after a non-null value was stored.
    if (mask0 == (1 shl 5).inv()) {
      // Every defaulted parameter was read, so the primary constructor can be used
      result = AuthEvent(
          eventType = eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          name = name_ ?: throw Util.missingProperty("name", "name", reader),
          lat = lat,
          long = long_,
          authToken = authToken ?: throw Util.missingProperty("authToken", "token", reader),
          devicePushToken = devicePushToken as String)
    } else {
      // Fall back to the synthetic constructor that fills in the defaults
      val localConstructor: Constructor<AuthEvent> = this.constructorRef
          ?: AuthEvent::class.java.getDeclaredConstructor(EventType::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow AuthEvent's parameter order, then the mask and a null marker; a set bit 5
      // makes the constructor use devicePushToken's declared default instead of the null passed.
      // Example: a message without deviceToken passes null with mask -1.
      result = localConstructor.newInstance(
          eventType ?: throw Util.missingProperty("eventType", "eventType", reader),
          name_ ?: throw Util.missingProperty("name", "name", reader),
          lat,
          long_,
          authToken ?: throw Util.missingProperty("authToken", "token", reader),
          devicePushToken,
          mask0,
          null)
    }
    // These properties are not AuthEvent constructor parameters, so they can only be set after
    // construction, and each is assigned only when its key appeared.
    return result.apply {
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
   * Writes all fifteen keys on every call, deviceToken included even when it holds its default;
   * whether null-valued keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AuthEvent?) {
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
    // The authToken property goes out under the key token, the same key fromJson reads it from.
    nonNullStringAdapter.toJson(writer, value_.authToken)
    writer.name("deviceToken")
    nonNullStringAdapter.toJson(writer, value_.devicePushToken)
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
