/*
 * Reads and writes LorriTecReceiptItemStore as a JSON object with "name" and "type" keys,
 * following the same per-key pattern as the metadata adapter. Missing keys leave a property null,
 * unknown keys are skipped, and a repeated key keeps its last value.
 */
package com.lanlevan.lanlevan.models.lorritec

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter

class LorriTecReceiptItemStoreJsonAdapter(moshi: Moshi) : JsonAdapter<LorriTecReceiptItemStore>() {
  /**
   * Index 0 is name and index 1 is type, matching the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "type")

  /**
   * Serves both name and type, since each is a String?.
   */
  val nameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

  override fun toString(): String =
      buildString(47) {
        append("GeneratedJsonAdapter(").append("LorriTecReceiptItemStore").append(')') }

  override fun fromJson(reader: JsonReader): LorriTecReceiptItemStore {
    reader.beginObject()
    var name: String? = null
    var type: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader)
        1 -> type = nameAdapter.fromJson(reader)
        -1 -> {
          // Unmatched keys are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LorriTecReceiptItemStore(
        name = name, type = type)
  }

  override fun toJson(writer: JsonWriter, value: LorriTecReceiptItemStore?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.nameAdapter.toJson(writer, value.name)
    writer.name("type")
    this.nameAdapter.toJson(writer, value.type)
    writer.endObject()
  }
}
