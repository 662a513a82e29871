/*
 * Reads and writes LorlaTec as a JSON object with one accepted key and skips unknown keys.
 * fromJson records in a bit mask which properties arrived. If accepted was read, it calls the
 * constructor directly. Otherwise it looks up the synthetic defaults constructor once, caches it
 * in constructorRef, and lets the class default fill the value.
 */
package com.lanlevan.lanlevan.rewardsredemption.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LorlaTecJsonAdapter(moshi: Moshi) : JsonAdapter<LorlaTec>() {
  private val options: JsonReader.Options = JsonReader.Options.of("accepted")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "accepted")

  /**
   * Volatile so that a constructor cached by one thread is seen by other threads; if two threads
   * race, the lookup simply repeats.
   */
  @Volatile
  private var constructorRef: Constructor<LorlaTec>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("LorlaTec").append(')') }

  override fun fromJson(reader: JsonReader): LorlaTec {
    var accepted: Boolean = false
    // All bits set means nothing has been read yet, and bit 0 stands for accepted.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          accepted = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accepted", "accepted", reader)
          // Clearing bit 0 marks accepted as supplied, which leaves the mask at 0xfffffffe.
          mask0 = mask0 and (1 shl 0).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return LorlaTec(accepted = accepted)
    } else {
      val localConstructor = this.constructorRef ?:
          LorlaTec::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // Each bit still set tells the constructor to use that property's default, so the false
      // placeholder is ignored and accepted becomes true.
      return localConstructor.newInstance(accepted, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: LorlaTec?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("accepted")
    booleanAdapter.toJson(writer, value.accepted)
    writer.endObject()
  }
}
