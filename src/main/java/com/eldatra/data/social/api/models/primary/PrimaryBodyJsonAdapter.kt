/*
 * Converts PrimaryBody to and from a JSON object with the keys type, content, version,
 * navigationHint and navigationID. fromJson reads the keys in any order into locals and records in
 * a bit mask which of the three defaulted keys appeared. It then calls the constructor directly
 * when all of them appeared, or otherwise calls the Kotlin defaults constructor by reflection so
 * the class's declared defaults fill the gaps. toJson writes the five keys back in a fixed order,
 * and the options order, the when cases and the mask bits must stay in step.
 */
package com.eldatra.data.social.api.models.primary

import com.eldatra.data.social.api.models.primary.PrimaryBodyContent

import com.eldatra.data.social.api.models.primary.PrimaryBody

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import com.lanlevan.lanlevan.models.social.NavigationHint
import cards.CardBodyType

class PrimaryBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrimaryBody>() {
  /**
   * selectName returns the index of a name in this list, so moving a name here requires
   * renumbering the when cases in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "content",
      "version", "navigationHint", "navigationID")

  private val typeAdapter: JsonAdapter<CardBodyType> =
      moshi.adapter(CardBodyType::class.java, emptySet(), "type")

  private val contentAdapter: JsonAdapter<PrimaryBodyContent> =
      moshi.adapter(PrimaryBodyContent::class.java, emptySet(), "content")

  private val versionAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "version")

  private val navigationHintAdapter: JsonAdapter<NavigationHint?> =
      moshi.adapter(NavigationHint::class.java, emptySet(), "navigationHint")

  private val navigationIDAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "navigationID")

  /**
   * Caches the defaults constructor after its first reflective lookup, so later reflective reads
   * skip getDeclaredConstructor.
   */
  @Volatile
  private var constructorRef: Constructor<PrimaryBody>? = null

  /**
   * The capacity 33 is the exact length of "GeneratedJsonAdapter(PrimaryBody)".
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("PrimaryBody").append(')')
  }

  override fun fromJson(reader: JsonReader): PrimaryBody {
      var type: CardBodyType? = null
      var content: PrimaryBodyContent? = null
      var version: Int? = 0
      var navigationHint: NavigationHint? = null
      var navigationID: String? = null
      // Starts with every bit set and clears bit 2, 3 or 4 when version, navigationHint or
      // navigationID is read. A bit still set tells the defaults constructor to use that
      // parameter's declared default.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
              type = typeAdapter.fromJson(reader)
              // A JSON null for a required key fails here, while a key that is absent fails later
              // through missingProperty.
              if (type == null) {
                  throw Util.unexpectedNull("type", "type", reader)
              }
              }
              1 -> {
              content = contentAdapter.fromJson(reader)
              if (content == null) {
                  throw Util.unexpectedNull("content", "content", reader)
              }
              }
              2 -> {
              version = versionAdapter.fromJson(reader)
              if (version == null) {
                  throw Util.unexpectedNull("version", "version", reader)
              }

              mask0 = mask0 and 0xfffffffb.toInt()
              }
              3 -> {
              navigationHint = navigationHintAdapter.fromJson(reader)
              // The bit is cleared even when the value read is null, so an explicit JSON null
              // replaces the declared default. A repeated key keeps its last value.
              mask0 = mask0 and 0xfffffff7.toInt()
              }
              4 -> {
              navigationID = navigationIDAdapter.fromJson(reader)
              mask0 = mask0 and 0xffffffef.toInt()
              }
              -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              }
          }
      }
      reader.endObject()
      // Example: input with type, content and version only leaves mask 0xfffffffb, which is not
      // 0xffffffe3, so control falls through to the reflective call. Input with all five keys
      // clears bits 2 to 4 and takes this direct call.
      if (mask0 == 0xffffffe3.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          @Suppress("UNCHECKED_CAST")
          return PrimaryBody(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            content = content ?: throw Util.missingProperty("content", "content", reader),
            version = version!!,
            navigationHint = navigationHint,
            navigationID = navigationID
          )
      }
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      val localConstructor: Constructor<PrimaryBody> = this.constructorRef ?:
          PrimaryBody::class.java.getDeclaredConstructor(CardBodyType::class.java,
          PrimaryBodyContent::class.java, Int::class.javaPrimitiveType, NavigationHint::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The mask and a null marker fill the two extra slots of the defaults constructor. The local
      // version of 0 is passed but ignored whenever bit 2 is still set.
      return localConstructor.newInstance(
          type ?: throw Util.missingProperty("type", "type", reader),
          content ?: throw Util.missingProperty("content", "content", reader),
          version,
          navigationHint,
          navigationID,
          mask0,
          null
      )
  }

  /**
   * Writes all five keys every time, including version when it equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: PrimaryBody?) {
      if (value_ == null) {
          // The adapter does not accept a null root value, so callers that need null output must
          // wrap it with nullSafe().
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("type")
      typeAdapter.toJson(writer, value_.type)
      writer.name("content")
      contentAdapter.toJson(writer, value_.content)
      writer.name("version")
      versionAdapter.toJson(writer, value_.version)
      writer.name("navigationHint")
      navigationHintAdapter.toJson(writer, value_.navigationHint)
      writer.name("navigationID")
      navigationIDAdapter.toJson(writer, value_.navigationID)
      writer.endObject()
  }
}
