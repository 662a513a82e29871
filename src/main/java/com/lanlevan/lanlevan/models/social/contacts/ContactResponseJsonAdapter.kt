/*
 * Converts ContactResponse to and from a JSON object whose keys contactIDs and contacts fill
 * phoneContactIDs and contactsFound. Each list is handed to a list adapter from the Moshi
 * instance. Unlike the other contact adapters, it never checks for null or missing keys, so a
 * property is null when its key is absent or null.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [ContactResponse].
 */
class ContactResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ContactResponse>() {
  /**
   * The order fixes the indices 0 and 1 matched in fromJson; any other key gives -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactIDs", "contacts")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "phoneContactIDs")

  private val listOfFetchContactAdapter: JsonAdapter<List<FetchContact>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FetchContact::class.java),
          emptySet(), "contactsFound")

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("ContactResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var phoneContactIDs: List<String>? = null
    var contactsFound: List<FetchContact>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> phoneContactIDs = listOfStringAdapter.fromJson(reader)
        1 -> contactsFound = listOfFetchContactAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ContactResponse(
        phoneContactIDs = phoneContactIDs,
        contactsFound = contactsFound
    )
  }

  /**
   * Both keys are always written, and null lists are passed straight to the list adapter.
   */
  override fun toJson(writer: JsonWriter, value_: ContactResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactIDs")
    listOfStringAdapter.toJson(writer, value_.phoneContactIDs)
    writer.name("contacts")
    listOfFetchContactAdapter.toJson(writer, value_.contactsFound)
    writer.endObject()
  }
}
