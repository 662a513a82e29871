/*
 * Reads and writes the one-key JSON wrapper around the category list. Each element goes through
 * the HelpCenterCategory adapter that Moshi resolves for the list. fromJson skips other keys and
 * requires "categories" to be present and non-null. An empty array gives an empty list.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

internal class SupportCategoryResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SupportCategoryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("categories")

  /**
   * A parameterized List type makes Moshi supply a collection adapter, which delegates every
   * element to the category adapter.
   */
  private val categoriesAdapter: JsonAdapter<List<HelpCenterCategory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HelpCenterCategory::class.java),
          emptySet(), "categories")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SupportCategoryResponse").append(')') }

  override fun fromJson(reader: JsonReader): SupportCategoryResponse {
    var categories: List<HelpCenterCategory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "categories" key replaces the earlier list with the later one.
        0 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body without "categories", such as {}, fails here rather than yielding an empty list.
    return SupportCategoryResponse(
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
    )
  }

  override fun toJson(
    writer: JsonWriter,
    value: SupportCategoryResponse?,
  ) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("categories")
    categoriesAdapter.toJson(writer, value.categories)
    writer.endObject()
  }
}
