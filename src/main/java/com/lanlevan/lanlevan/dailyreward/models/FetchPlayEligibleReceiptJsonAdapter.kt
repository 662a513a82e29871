/*
 * Converts FetchPlayEligibleReceipt to and from a JSON object with two required keys, receiptId
 * and index. fromJson reads the keys in any order into local nullables, skips unknown ones, and
 * builds the object only after the whole JSON object is consumed. toJson writes both keys and
 * rejects a null receipt.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FetchPlayEligibleReceiptJsonAdapter(moshi: Moshi): JsonAdapter<FetchPlayEligibleReceipt>() {
  private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "index")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "receiptId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "index")

  override fun fromJson(reader: JsonReader): FetchPlayEligibleReceipt {
    var receiptId: String? = null
    var index: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null fails immediately with unexpectedNull, whereas a missing key is
          // reported after endObject with missingProperty.
          receiptId = stringAdapter.fromJson(reader)
          if (receiptId == null) {
            throw Util.unexpectedNull("receiptId", "receiptId", reader)
          }
        }
        1 -> {
          index = intAdapter.fromJson(reader)
          if (index == null) {
            throw Util.unexpectedNull("index", "index", reader)
          }
        }
      }
    }
    reader.endObject()
    // receiptId is checked first, so an object missing both keys reports receiptId; {"index":2}
    // fails on receiptId, and {"receiptId":"a"} fails on index.
    if (receiptId == null) {
      throw  Util.missingProperty("receiptId", "receiptId", reader)
    } else if (index == null) {
      throw  Util.missingProperty("index", "index", reader)
    } else {
      return FetchPlayEligibleReceipt(
          receiptId = receiptId,
          index = index)
    }
  }

  override fun toJson(writer: JsonWriter, value_: FetchPlayEligibleReceipt?) {
    // Null input is refused rather than written as JSON null; nullable values need the nullSafe
    // wrapper.
    if (value_ == null) {
      throw  NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("receiptId")
    stringAdapter.toJson(writer, value_.receiptId)
    writer.name("index")
    intAdapter.toJson(writer, value_.index)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FetchPlayEligibleReceipt").append(')') }
}
