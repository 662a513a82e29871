/*
 * Converts FetchContact to and from a JSON object with the keys source, userId, relationship and
 * profile, each handed to an adapter obtained from the Moshi instance at construction. Reading
 * accepts keys in any order, skips unknown ones and keeps the last value of a repeated key. No
 * property has a default, so the constructor is called directly once all four are checked. Writing
 * emits the four keys in a fixed order.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.eldatra.data.social.api.models.Relationship
import com.eldatra.data.social.api.models.profile.Profile
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType

/**
 * JsonAdapter for [FetchContact].
 */
class FetchContactJsonAdapter(moshi: Moshi) : JsonAdapter<FetchContact>() {
  /**
   * Indices 0 to 3 here are the cases in fromJson's when; -1 means an unlisted key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("source", "userId", "relationship",
      "profile")

  private val listOfContactSourceTypeAdapter: JsonAdapter<List<ContactSourceType>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ContactSourceType::class.java),
          emptySet(), "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val relationshipAdapter: JsonAdapter<Relationship> =
      moshi.adapter(Relationship::class.java, emptySet(), "relationship")

  private val profileAdapter: JsonAdapter<Profile> = moshi.adapter(Profile::class.java, emptySet(),
      "profile")

  @ExperimentalStdlibApi
  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("FetchContact").append(')')
  }

  override fun fromJson(reader: JsonReader): FetchContact {
    reader.beginObject()
    var source: List<ContactSourceType>? = null
    var userId: String? = null
    var relationship: Relationship? = null
    var profile: Profile? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for any key fails at once, before the rest of the object is read.
        0 -> source = listOfContactSourceTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("source", "source", reader)
        1 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        2 -> relationship = relationshipAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("relationship", "relationship", reader)
        3 -> profile = profileAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile",
            "profile", reader)
      }
    }
    reader.endObject()
    // A key that never appeared fails here, after endObject; the first missing one in the order
    // source, userId, relationship, profile is the one reported.
    return FetchContact(
        source = source ?: throw Util.missingProperty("source", "source", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        relationship = relationship ?: throw Util.missingProperty("relationship", "relationship",
            reader),
        profile = profile ?: throw Util.missingProperty("profile", "profile", reader)
    )
  }

  /**
   * A null value throws; callers that want null output wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: FetchContact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    listOfContactSourceTypeAdapter.toJson(writer, value_.source)
    writer.name("userId")
    stringAdapter.toJson(writer, value_.userId)
    writer.name("relationship")
    relationshipAdapter.toJson(writer, value_.relationship)
    writer.name("profile")
    profileAdapter.toJson(writer, value_.profile)
    writer.endObject()
  }
}
