/*
 * Converts CarouselItem to and from JSON objects with Moshi. fromJson accepts keys in any order,
 * skips unknown keys, and records in a bit mask which of the six optional fields appeared. A
 * complete object goes through the normal constructor; a partial one goes through a reflective
 * constructor that applies the defaults. Child adapters are fetched once at construction and
 * reused, and the reflective constructor is cached after its first lookup. toJson writes all seven
 * keys in a fixed order.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class CarouselItemJsonAdapter(moshi: Moshi) : JsonAdapter<CarouselItem>() {

  /**
   * The index of a name in this list is what selectName returns, so the when branches in fromJson
   * depend on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
          "id",
          "title",
          "text",
          "buttonText",
          "imageUrl",
          "deepLinkUrl",
          "priority")

  private val idAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "id")
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")
  private val priorityAdapter: JsonAdapter<Int?> =
      moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "priority")

  /**
   * Filled on the first read that needs defaults, then reused by later reads.
   */
  @Volatile
  private var constructorRef: Constructor<CarouselItem>? = null

  override fun fromJson(reader: JsonReader): CarouselItem {
    var id: String? = null
    var title: String? = null
    var text: String? = null
    var buttonText: String? = null
    var imageUrl: String? = null
    var deepLinkUrl: String? = null
    var priority: Int? = null
    // Starts with all bits set. Each optional key read clears its bit, from 0x02 for title up to
    // 0x40 for priority; bit 0, which belongs to id, is never cleared.
    var flag: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // -1 means the key is not in options, so its name and value are skipped. A repeated key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null id fails here; an absent id fails later with missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> {
          // A key that is present with a null value still clears its bit, so null is passed on
          // instead of the default.
          title = nullableStringAdapter.fromJson(reader)
          flag = flag and 0x00000002.inv()
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
          flag = flag and 0x00000004.inv()
        }
        3 -> {
          buttonText = nullableStringAdapter.fromJson(reader)
          flag = flag and 0x00000008.inv()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          flag = flag and 0x00000010.inv()
        }
        5 -> {
          deepLinkUrl = nullableStringAdapter.fromJson(reader)
          flag = flag and 0x00000020.inv()
        }
        6 -> {
          priority = priorityAdapter.fromJson(reader)
          flag = flag and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0x02 through 0x40 cleared equals 0xffffff81. This branch therefore runs only
    // when all six optional keys appeared and no defaults are needed.
    return if (flag == 0xffffff81.toInt()) {
      CarouselItem(
          id = id ?: throw missingProperty("id", "id", reader),
          title = title,
          text = text,
          buttonText = buttonText,
          imageUrl = imageUrl,
          deepLinkUrl = deepLinkUrl,
          priority = priority)
    }
    else {
      // The synthetic constructor receives the mask, and each bit still set makes it use that
      // parameter's default. The trailing null fills the marker slot.
      val localConstructor = this.constructorRef ?:
          CarouselItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          title,
          text,
          buttonText,
          imageUrl,
          deepLinkUrl,
          priority,
          flag,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, carouselItem: CarouselItem?) {
    // A null item is rejected; writing nullable values needs the adapter wrapped with nullSafe.
    if (carouselItem == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.idAdapter.toJson(writer, carouselItem.id)
    writer.name("title")
    this.nullableStringAdapter.toJson(writer, carouselItem.title)
    writer.name("text")
    this.nullableStringAdapter.toJson(writer, carouselItem.text)
    writer.name("buttonText")
    this.nullableStringAdapter.toJson(writer, carouselItem.buttonText)
    writer.name("imageUrl")
    this.nullableStringAdapter.toJson(writer, carouselItem.imageUrl)
    writer.name("deepLinkUrl")
    this.nullableStringAdapter.toJson(writer, carouselItem.deepLinkUrl)
    writer.name("priority")
    this.priorityAdapter.toJson(writer, carouselItem.priority)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("CarouselItem").append(')')
  }
}
