/*
 * Converts PelmedorApiSubmitResponse to and from JSON with Moshi and handles the default value of
 * receiptIds. While reading, a bitmask records whether receiptIds was supplied. If it was, the
 * primary constructor is called directly. Otherwise a reflected synthetic constructor receives the
 * mask, so Kotlin applies the emptySet default. That constructor is looked up once and cached in a
 * volatile field shared across calls.
 */
package com.lanlevan.lanlevan.pelmedor.models

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PelmedorApiSubmitResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PelmedorApiSubmitResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiptIds")

  /**
   * Reads a JSON array of strings into a set, so duplicate IDs collapse into one element.
   */
  private val receiptIdsAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(MutableSet::class.java, String::class.java),
      emptySet(), "receiptIds")

  @Volatile
  private var constructorRef: Constructor<PelmedorApiSubmitResponse>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("PelmedorApiSubmitResponse").append(')') }

  override fun fromJson(reader: JsonReader): PelmedorApiSubmitResponse {
    reader.beginObject()
    var receiptIds: Set<String>? = null
    // Bit 0 set means receiptIds still needs its default; the starting value -1 has every bit set.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          receiptIds = receiptIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiptIds",
              "receiptIds", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the exact value tested after the loop.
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
    return if (mask0 == 0xfffffffe.toInt()) {
      PelmedorApiSubmitResponse(
          receiptIds = receiptIds as Set<String>
      )
    } else {
      val localConstructor = constructorRef
      // The signature is (Set, int mask, marker). Concurrent first calls may each do the lookup,
      // and every result is equivalent. Here receiptIds is null and the mask is -1, so the default
      // emptySet is used.
      val constructor = localConstructor ?: PelmedorApiSubmitResponse::class.java.
          getDeclaredConstructor(Set::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }

      constructor.newInstance(
          receiptIds,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: PelmedorApiSubmitResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptIds")
    receiptIdsAdapter.toJson(writer, value.receiptIds)
    writer.endObject()
  }
}
