/*
 * Converts RefreshUserEvent to and from a JSON object with one field, eventType, and hands the
 * value itself to the IterableEventType adapter from Moshi. Reading records in a bit mask whether
 * eventType appeared. If it did, the constructor is called directly; if not, a reflective
 * constructor that takes the mask is used, so the class can fill in its own default. Unknown names
 * are skipped.
 */
package com.eldatra.user.data.api.models

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import app.events6.IterableEventType

@Suppress("ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_VISIBILITY_MODIFIER", "unused")
public class RefreshUserEventJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshUserEvent>() {
  @JvmField
  public val options: JsonReader.Options = JsonReader.Options.of("eventType")

  @JvmField
  public val eventTypeAdapter: JsonAdapter<IterableEventType> =
      moshi.adapter<IterableEventType>(IterableEventType::class.java, emptySet(), "eventType")

  @Volatile
  @JvmField
  public var cachedConstructor: Constructor<RefreshUserEvent>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("RefreshUserEvent").append(')')
  }

  override fun fromJson(reader: JsonReader): RefreshUserEvent {
    var eventType: IterableEventType? = null
    // Every bit starts set, meaning "use the default"; reading eventType clears bit 0, so -1
    // becomes -2 (0xfffffffe).
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
           eventType = eventTypeAdapter.fromJson(reader)
           if (eventType == null) {
               throw Util.unexpectedNull("eventType", "eventType", reader)
           }
           mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals -2 only after eventType was read and checked non-null, which is what makes
    // the cast below hold.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RefreshUserEvent(
          eventType = eventType as IterableEventType
      )
    } else {
      // The constructor is looked up once and then cached; the field is volatile, so two threads
      // racing here at worst both look it up.
      val localConstructor: Constructor<RefreshUserEvent> = this.cachedConstructor ?:
          RefreshUserEvent::class.java.getDeclaredConstructor(IterableEventType::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.cachedConstructor = it
          }
      // Here eventType is null and the mask is still -1, which tells the constructor to supply
      // eventType itself.
      return localConstructor.newInstance(
          /* eventType = */eventType,
          /* mask = */mask0,
          /* constructorMarker = */null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: RefreshUserEvent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eventType")
    eventTypeAdapter.toJson(writer, value.eventType())
    writer.endObject()
  }
}
