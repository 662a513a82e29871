/*
 * Reads and writes OfferSortConfig JSON with Moshi, using one sub-adapter per property and
 * matching the four keys through a prebuilt options table. fromJson gathers values in locals and
 * records in a bit mask which defaulted properties appeared. If both appeared it calls the normal
 * constructor; otherwise it calls the Kotlin default-argument constructor, which it finds by
 * reflection once and caches. toJson always writes all four keys, with sortMode under "type".
 */
package com.lanlevan.lanlevan.discover.models

import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.discover.models.SortMode as OfferFilter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OfferSortConfigJsonAdapter(moshi: Moshi) : JsonAdapter<OfferSortConfig>() {
  /**
   * The order of the names gives the selectName indexes handled in fromJson: 0 stringKey, 1 type,
   * 2 isVisible, 3 order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("stringKey", "type",
      "isVisible", "order")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "stringKey")

  private val sortModeAdapter: JsonAdapter<OfferFilter> = moshi.adapter(OfferFilter::class.java,
      emptySet(), "sortMode")

  private val isVisibleAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isVisible")

  private val orderAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "order")

  @Volatile
  private var constructorRef: Constructor<OfferSortConfig>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("OfferSortConfig").append(')') }

  override fun fromJson(reader: JsonReader): OfferSortConfig {
    var stringKey: String? = null
    var sortMode: OfferFilter? = null
    // Placeholder values; the constructor mask decides whether they are kept or replaced by the
    // defaults.
    var isVisible: Boolean = false
    var order: Int = 0
    // A cleared bit marks a defaulted parameter that was read from the JSON
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> stringKey =
            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stringKey", "stringKey",
                reader)

        1 -> sortMode =
            sortModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortMode", "type",
                reader)

        2 -> {
          isVisible = isVisibleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isVisible",
              "isVisible", reader)
          mask = mask and 4.inv()
        }

        3 -> {
          order = orderAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "order",
              reader)
          mask = mask and 8.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 4 and 8 stand for isVisible and order. With both keys present, mask is -1 & ~4 & ~8 =
    // -13. With only isVisible present it is -5, so the else branch runs and order gets its
    // default of -1.
    if (mask == -13) {
      return OfferSortConfig(
          stringKey = stringKey ?: throw Util.missingProperty("stringKey", "stringKey", reader),
          sortMode = sortMode ?: throw Util.missingProperty("sortMode", "type", reader),
          isVisible = isVisible,
          order = order
      )
    } else {
      // Some defaulted values were missing, so the synthetic constructor fills in their defaults
      val localConstructor: Constructor<OfferSortConfig> = this.constructorRef
          ?: OfferSortConfig::class.java.getDeclaredConstructor(String::class.java,
              OfferFilter::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Bits still set in mask tell the synthetic constructor to use the default for that
      // parameter; the trailing null fills the marker slot.
      return localConstructor.newInstance(
          stringKey ?: throw Util.missingProperty("stringKey", "stringKey", reader),
          sortMode ?: throw Util.missingProperty("sortMode", "type", reader),
          isVisible,
          order,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: OfferSortConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("stringKey")
    stringAdapter.toJson(writer, value.stringKey)
    writer.name("type")
    sortModeAdapter.toJson(writer, value.sortMode)
    writer.name("isVisible")
    isVisibleAdapter.toJson(writer, value.isVisible)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.endObject()
  }
}
