/*
 * Converts ContactRequest to and from a JSON object with the keys contactId, source, phoneNumbers
 * and emailAddresses, each value handled by an adapter taken from the Moshi instance at
 * construction. fromJson records in a bit mask which defaulted keys arrived. It then calls either
 * the plain constructor or, by reflection, the Kotlin defaults constructor cached in
 * constructorRef. displayName and photoThumbnailUri are never read or written.
 */
package com.lanlevan.lanlevan.models.social.contacts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.lanlevan.lanlevan.models.social.contacts.ContactSourceType
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [ContactRequest].
 */
class ContactRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ContactRequest>() {
  /**
   * selectName gives a key's index in this list, which fromJson matches, or -1 for any other key,
   * including displayName.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contactId", "source",
      "phoneNumbers", "emailAddresses")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "contactId")

  private val contactSourceTypeAdapter: JsonAdapter<ContactSourceType> =
      moshi.adapter(ContactSourceType::class.java, emptySet(), "source")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
          emptySet(), "phoneNumbers")

  /**
   * Looked up the first time it is needed and then reused; a concurrent first use may repeat the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContactRequest>? = null

  /**
   * 36 is exactly the length of GeneratedJsonAdapter(ContactRequest): 21 + 14 + 1 characters.
   */
  @ExperimentalStdlibApi
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("ContactRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): ContactRequest {
    reader.beginObject()
    var contactId: String? = null
    var source: ContactSourceType? = null
    var phoneNumbers: List<String>? = null
    var emailAddresses: List<String>? = null
    // All bits start set; bits 1, 3 and 4 are the constructor positions of source, phoneNumbers
    // and emailAddresses, and each is cleared when its key is read.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A repeated key overwrites the earlier value; a JSON null for any of these keys fails
        // instead of taking a default.
        0 -> contactId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contactId",
            "contactId", reader)
        1 -> {
          source = contactSourceTypeAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("source", "source", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          phoneNumbers = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        3 -> {
          emailAddresses = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("emailAddresses", "emailAddresses", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: reading all three keys leaves 0xffffffe5. Reading only contactId and source leaves
    // 0xfffffffd, so the defaults constructor supplies empty phone and email lists.
    if (mask == 0xffffffe5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ContactRequest(
          contactId = contactId ?: throw Util.missingProperty("contactId", "contactId", reader),
          source = source as ContactSourceType,
          phoneNumbers = phoneNumbers as MutableList<String>,
          emailAddresses = emailAddresses as MutableList<String>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ContactRequest> = this.constructorRef ?:
          ContactRequest::class.java.getDeclaredConstructor(String::class.java,
              ContactSourceType::class.java, String::class.java, List::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set bits make the constructor use defaults, so the nulls passed for the transient members
      // at bits 2 and 5 are replaced; contactId has no default and must be present.
      return localConstructor.newInstance(
          contactId ?: throw Util.missingProperty("contactId", "contactId", reader),
          source,
          null. apply{}, // transient member displayName
          phoneNumbers,
          emailAddresses,
          null. apply{}, // transient member photoThumbnailUri
          mask,
          null. apply{}, //DefaultConstructorMarker
      )
    }
  }

  /**
   * Writes the four keys in a fixed order; a null value throws unless this adapter is wrapped with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ContactRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contactId")
    stringAdapter.toJson(writer, value_.contactId)
    writer.name("source")
    contactSourceTypeAdapter.toJson(writer, value_.source)
    writer.name("phoneNumbers")
    listOfStringAdapter.toJson(writer, value_.phoneNumbers)
    writer.name("emailAddresses")
    listOfStringAdapter.toJson(writer, value_.emailAddresses)
    writer.endObject()
  }
}
