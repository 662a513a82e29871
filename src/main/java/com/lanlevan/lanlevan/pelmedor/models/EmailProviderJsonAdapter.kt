/*
 * Converts between JSON objects and EmailProvider values for Moshi. fromJson reads keys in any
 * order into nullable locals, skipping unknown keys, then builds the object. It tracks, in a bit
 * mask, which defaulted parameters (termsOfService and manualAppPasswordInstructions) were
 * present. If both were present it calls the constructor directly; otherwise it calls Kotlin's
 * synthetic defaults constructor by reflection and caches it in constructorRef. toJson writes all
 * nine properties back in one fixed order.
 */
package com.lanlevan.lanlevan.pelmedor.models

import com.lanlevan.lanlevan.pelmedor.data.TermsOfService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor
import instructions.ManualAppPasswordInstruction

class EmailProviderJsonAdapter(
        moshi: Moshi
) : JsonAdapter<EmailProvider>() {

  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson: 0 is id, 5 is termsOfService, 8 is manualAppPasswordInstructions.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "logo", "logoContentDescription", "appPasswordUrl",
          "properties", "termsOfService", "domain", "automationId", "manualAppPasswordInstructions")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * One adapter each for String and Int is shared by every field of that type, so logo,
   * logoContentDescription and automationId all use intAdapter.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "logo")

  private val propertiesAdapter: JsonAdapter<Map<String, String>> = moshi.adapter(Types.newParameterizedType(
      Map::class.java, String::class.java, String::class.java), emptySet(), "properties")

  private val termsOfServiceAdapter: JsonAdapter<List<TermsOfService>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, TermsOfService::class.java), emptySet(), "termsOfService")

  private val manualAppPasswordInstructionsAdapter: JsonAdapter<List<ManualAppPasswordInstruction>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, ManualAppPasswordInstruction::class.java), emptySet(), "manualAppPasswordInstructions")

  /**
   * Holds the reflective constructor after the first lookup. Concurrent first calls may each look
   * it up, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<EmailProvider>? = null

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("EmailProvider").append(')')
  }

  override fun fromJson(reader: JsonReader): EmailProvider {
    var id: String? = null
    var logo: Int? = null
    var logoContentDescription: Int? = null
    var appPasswordUrl: String? = null
    var properties: Map<String, String>? = null
    var termsOfService: List<TermsOfService>? = null
    var domain: String? = null
    var automationId: Int? = null
    var manualPasswordInstructions: List<ManualAppPasswordInstruction>? = null
    // A cleared bit marks a defaulted parameter that was present in the JSON
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys return -1 and are skipped. A repeated key takes the branch again, so its last
      // value wins.
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here with unexpectedNull. An absent key fails
        // later, at construction, with missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> logo = intAdapter.fromJson(reader) ?: throw unexpectedNull("logo", "logo", reader)
        2 -> logoContentDescription = intAdapter.fromJson(reader) ?: throw unexpectedNull("logoContentDescription", "logoContentDescription", reader)
        3 -> appPasswordUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("appPasswordUrl", "appPasswordUrl", reader)
        4 -> properties = propertiesAdapter.fromJson(reader) ?: throw unexpectedNull("properties", "properties", reader)
        5 -> {
          termsOfService = termsOfServiceAdapter.fromJson(reader) ?: throw unexpectedNull("termsOfService", "termsOfService", reader)
          // Clears bit 5, the position of termsOfService among the constructor parameters. This
          // tells the defaults constructor to use the given value instead of its default.
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> domain = stringAdapter.fromJson(reader) ?: throw unexpectedNull("domain", "domain", reader)
        7 -> automationId = intAdapter.fromJson(reader) ?: throw unexpectedNull("automationId", "automationId", reader)
        8 -> {
          // A JSON null is accepted here, and bit 8 is still cleared. An explicit null therefore
          // reaches the constructor as null rather than as the parameter's default.
          manualPasswordInstructions = manualAppPasswordInstructionsAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Succeeds only when bits 5 and 8 are both cleared. For example, if only termsOfService was
    // read, the mask is -1 and 0xffffffdf, which is 0xffffffdf. That differs from 0xfffffedf, so
    // the reflective path runs and manualAppPasswordInstructions takes its default.
    if (mask == 0xfffffedf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return EmailProvider(
          id = id ?: throw missingProperty("id", "id", reader),
          logo = logo  ?: throw missingProperty("logo", "logo", reader),
          logoContentDescription = logoContentDescription ?: throw missingProperty("logoContentDescription", "logoContentDescription", reader),
          appPasswordUrl = appPasswordUrl  ?: throw missingProperty("appPasswordUrl", "appPasswordUrl", reader),
          properties = properties  ?: throw missingProperty("properties", "properties", reader),
          termsOfService = termsOfService as List<TermsOfService>,
          domain = domain  ?: throw missingProperty("domain", "domain", reader),
          automationId = automationId  ?: throw missingProperty("automationId", "automationId", reader),
          manualAppPasswordInstructions = manualPasswordInstructions)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: EmailProvider::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType,
              Int::class.javaPrimitiveType,
              String::class.java,
              Map::class.java,
              List::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              List::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { this.constructorRef = it }

      // Arguments must follow the parameter types passed to getDeclaredConstructor. A still-null
      // termsOfService or manualPasswordInstructions is passed as is, because its set mask bit
      // makes the constructor use the default.
      return localConstructor.newInstance(id ?: throw missingProperty("id", "id", reader),
              logo  ?: throw missingProperty("logo", "logo", reader),
              logoContentDescription ?: throw missingProperty("logoContentDescription", "logoContentDescription", reader),
              appPasswordUrl  ?: throw missingProperty("appPasswordUrl", "appPasswordUrl", reader),
              properties  ?: throw missingProperty("properties", "properties", reader),
              termsOfService,
              domain  ?: throw missingProperty("domain", "domain", reader),
              automationId  ?: throw missingProperty("automationId", "automationId", reader),
              manualPasswordInstructions,
              mask,
              /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: EmailProvider?) {
    // A null value is rejected rather than written as JSON null.
    value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("logo")
    intAdapter.toJson(writer, value_.logo)
    writer.name("logoContentDescription")
    intAdapter.toJson(writer, value_.logoContentDescription)
    writer.name("appPasswordUrl")
    stringAdapter.toJson(writer, value_.appPasswordUrl)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.name("termsOfService")
    termsOfServiceAdapter.toJson(writer, value_.termsOfService)
    writer.name("domain")
    stringAdapter.toJson(writer, value_.domain)
    writer.name("automationId")
    intAdapter.toJson(writer, value_.automationId)
    writer.name("manualAppPasswordInstructions")
    manualAppPasswordInstructionsAdapter.toJson(writer, value_.manualAppPasswordInstructions)
    writer.endObject()
  }
}
