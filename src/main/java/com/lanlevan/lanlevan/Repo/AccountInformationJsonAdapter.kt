/*
 * Converts AccountInformation to and from JSON objects with Moshi. Reading walks the object's
 * keys, matches "email" and "phone" by index, skips any other key, and clears one mask bit for
 * each known key it sees. Writing emits both keys every time, null values included. When a key is
 * missing, the object is built through the default-argument constructor, which is looked up by
 * reflection once and then cached.
 */
package com.lanlevan.lanlevan.Repo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonWriter

public class AccountInformationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AccountInformation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "phone")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "email")

  @Volatile
  private var constructorRef: Constructor<AccountInformation>? = null

  public override fun fromJson(reader: JsonReader): AccountInformation {
    // Each cleared bit marks a property that was present in the JSON
    var _mask = -1
    reader.beginObject()
    var email: String? = null
    var phone: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // For an unknown key, both the name and its value are skipped so the reader stays
          // aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          _mask = _mask and 1.inv()
        }
        1 -> {
          phone = stringAdapter.fromJson(reader)
          _mask = _mask and 2.inv()
        }
      }
    }
    reader.endObject()
    // Starting from -1, clearing bits 0 and 1 gives -4, so both keys were present and the plain
    // constructor is used. If only email was present the mask is -2, and the other branch runs so
    // that phone gets its default.
    if (_mask == -4) {
      return AccountInformation(
          email = email,
          phone = phone
      )
    }
    else {
      // Missing properties fall back to their defaults through the synthetic constructor
      val localConstructor = constructorRef ?:
          AccountInformation::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, 
              DefaultConstructorMarker::class.java).also {
        constructorRef = it
      }
      // The mask tells the constructor which parameters take their defaults; the trailing null
      // fills the marker parameter.
      return localConstructor.newInstance(
          email, phone, _mask, null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: AccountInformation?) {
    if (value == null) {
      // A null value is rejected here; wrapping the adapter with nullSafe() lets nulls be written.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value?.email)
    writer.name("phone")
    stringAdapter.toJson(writer, value?.phone)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AccountInformation").append(')') }
}
