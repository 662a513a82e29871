package com.lanlevan.lanlevan.user.data.remote.models.events

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.events.IncomingWebsocketEventType

class RefreshUserEventJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RefreshUserEvent>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eventType")

  private val eventTypeAdapter: JsonAdapter<IncomingWebsocketEventType> =
      moshi.adapter(IncomingWebsocketEventType::class.java, emptySet(), "eventType")

  /**
   * The reflected constructor is looked up once and cached; a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RefreshUserEvent>? = null

  override fun fromJson(reader: JsonReader): RefreshUserEvent {
    var eventType: IncomingWebsocketEventType? = null
    // Each set bit marks a constructor parameter still missing from the JSON, which then takes its
    // Kotlin default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eventType = eventTypeAdapter.fromJson(reader)
          if (eventType == null) {
            // A JSON null for eventType is rejected, unlike an absent field, which falls back to
            // the default.
            throw Util.unexpectedNull("eventType", "eventType", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bit 0 of mask0 clears only when "eventType" was read, so 0xfffffffe means every parameter
    // was given and the plain constructor can run.
    return if (mask0 == 0xfffffffe.toInt()) {
      RefreshUserEvent(
          eventType = eventType!!
      )
    } else {
      // With eventType absent, the synthetic defaults constructor takes the mask and a marker and
      // fills in USER_UPDATED itself.
      val localConstructorRef = RefreshUserEvent::class.java
          .let { constructorRef ?: it.getDeclaredConstructor(IncomingWebsocketEventType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it } }
      localConstructorRef.newInstance(
          eventType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RefreshUserEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RefreshUserEvent").append(')') }
}
