/*
 * Converts ContactPreference to and from JSON, delegating each field to a child adapter fetched
 * once from Moshi at construction. Reading matches keys against a prebuilt options table and
 * gathers fields into nullable locals before building the object; writing passes all four
 * properties in a fixed order.
 */
package com.lanlevan.lanlevan.models

import app.me.contact.ContactLabel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactPreferenceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactPreference>() {
  /**
   * The listing order fixes the indices selectName returns, 0 for channelType through 3 for
   * enabled, which the branches in fromJson depend on.
   */
  val options: JsonReader.Options = JsonReader.Options.of("channelType", "id", "label",
      "enabled")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "channelType")

  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  val contactLabelAdapter: JsonAdapter<ContactLabel> =
      moshi.adapter(ContactLabel::class.java, emptySet(), "label")

  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("ContactPreference")
              .append(')')
  }

  override fun fromJson(reader: JsonReader): ContactPreference {
    var channelType: String? = null
    var id: Int? = null
    var label: ContactLabel? = null
    var enabled: Boolean? = null
    reader.beginObject()
    // A repeated key is accepted and simply overwrites the value read earlier for that name.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channelType = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for id, label or enabled throws at once, while a key that is
        // merely absent only fails after the whole object has been read.
        1 -> id = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("id", "id", reader)
        2 -> label = contactLabelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("label", "label", reader)
        3 -> enabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("enabled", "enabled", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // channelType stays null when its key is missing, since it is the only property passed on
    // without a missingProperty check.
    return ContactPreference(
        channelType = channelType,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        label = label ?: throw Util.missingProperty("label", "label", reader),
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactPreference?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channelType")
    nullableStringAdapter.toJson(writer, value.channelType)
    writer.name("id")
    intAdapter.toJson(writer, value.id)
    writer.name("label")
    contactLabelAdapter.toJson(writer, value.label)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
