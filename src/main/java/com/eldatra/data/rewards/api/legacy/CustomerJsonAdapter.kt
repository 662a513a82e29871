/*
 * Converts Customer to and from JSON by matching keys against a fixed options list. fromJson
 * records in a bitmask which defaulted names appeared. When both appeared it calls the constructor
 * directly; otherwise it reflectively calls Kotlin's synthetic defaults constructor with that
 * mask. The lookup is cached in the volatile constructorRef, so a race between threads can only
 * repeat the same lookup.
 */
package com.eldatra.data.rewards.api.legacy

import java.lang.reflect.Constructor
import kotlin.collections.emptySet
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CustomerJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Customer>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "first_name", "last_name")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  @Volatile
  private var constructorRef: Constructor<Customer>? = null

  override fun fromJson(reader: JsonReader): Customer {
    var email: String? = null
    var customerFirstName: String? = null
    var customerLastName: String? = null
    // All bits start set, meaning every defaulted parameter takes its default, and reading a field
    // clears its bit. Email has no default and no bit, so it stays null when absent instead of
    // failing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> email = stringAdapter.fromJson(reader)
        1 -> {
          customerFirstName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }

        2 -> {
          customerLastName = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared, so this is true only when both names were read.
    // For example, with only first_name present mask0 is 0xFFFFFFFD, and the else branch runs.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Customer(
          email,
          customerFirstName,
          customerLastName
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Customer> = this.constructorRef
          ?: Customer::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
      // Passes the three values, the mask whose set bits pick defaults, and a null marker. With
      // 0xFFFFFFFD, last_name gets its default of null.
      return localConstructor.newInstance(
          email,
          customerFirstName,
          customerLastName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Customer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.customerFirstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.customerLastName)
    writer.endObject()
  }

  /**
   * Capacity 30 equals the length of "GeneratedJsonAdapter(Customer)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Customer").append(')') }
}
