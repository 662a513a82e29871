/*
 * Converts HelpCenterCategory to and from a JSON object one key at a time. fromJson gathers the
 * four keys into locals in any order, skips unknown keys, and builds the object only after the
 * closing brace. It fails if name, id or tag is absent or JSON null. toJson writes all four keys
 * in a fixed order, and writes iconUrl even when it is null.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class HelpCenterCategoryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HelpCenterCategory>() {
  /**
   * Index order must match the when branches in fromJson: 0 name, 1 id, 2 tag, 3 iconUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id", "tag", "iconUrl")

  /**
   * Shared by name, id and tag; a JSON null it returns is rejected in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "iconUrl")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HelpCenterCategory").append(')') }

  override fun fromJson(reader: JsonReader): HelpCenterCategory {
    var name: String? = null
    var id: String? = null
    var tag: String? = null
    var iconUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        2 -> tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag",
            "tag", reader)
        // iconUrl stays null whether the key is absent or holds JSON null.
        3 -> iconUrl = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required-key checks run only after the whole object has been consumed; for example,
    // {"name":"a","tag":"b"} fails here on the missing id.
    return HelpCenterCategory(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        tag = tag ?: throw Util.missingProperty("tag", "tag", reader),
        iconUrl = iconUrl,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: HelpCenterCategory?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("tag")
    stringAdapter.toJson(writer, value.tag)
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value.iconUrl)
    writer.endObject()
  }
}
