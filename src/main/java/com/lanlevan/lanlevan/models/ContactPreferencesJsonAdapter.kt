/*
 * Converts ContactPreferences to and from JSON using a String adapter and a list adapter whose
 * elements go through the adapter Moshi supplies for ContactPreference. Neither field is checked
 * for absence or null, so an empty object reads as ContactPreferences(null, null), while a bad
 * element still fails inside the list adapter.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ContactPreferencesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ContactPreferences>() {
  val options: JsonReader.Options = JsonReader.Options.of("userId", "preferences")

  val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "userId")

  val nullableListOfContactPreferenceAdapter:
      JsonAdapter<List<ContactPreference>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactPreference::class.java),
      emptySet(), "preferences")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ContactPreferences")
              .append(')')
  }

  override fun fromJson(reader: JsonReader): ContactPreferences {
    var userId: String? = null
    var preferences: List<ContactPreference>? = null
    reader.beginObject()
    // A repeated key overwrites the earlier value, so the last occurrence wins.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = nullableStringAdapter.fromJson(reader)
        // A JSON null here leaves preferences null rather than an empty list.
        1 -> preferences = nullableListOfContactPreferenceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ContactPreferences(
        userId = userId,
        preferences = preferences
    )
  }

  override fun toJson(writer: JsonWriter, value: ContactPreferences?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    nullableStringAdapter.toJson(writer, value.userId)
    writer.name("preferences")
    nullableListOfContactPreferenceAdapter.toJson(writer, value.preferences)
    writer.endObject()
  }
}
