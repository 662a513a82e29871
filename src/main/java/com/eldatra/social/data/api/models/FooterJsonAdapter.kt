/*
 * Converts Footer to and from a JSON object with the keys primary and secondary, handing each
 * value to the adapter Moshi supplies for its type. Reading collects whichever keys appear into
 * local variables and builds the Footer only after the object closes. Writing always emits both
 * keys.
 */
package com.eldatra.social.data.api.models

import com.eldatra.data.social.api.models.primary.PrimaryFooter
import com.eldatra.social.data.api.models.secondary.SecondaryFooter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FooterJsonAdapter(moshi: Moshi) : JsonAdapter<Footer>() {
  /**
   * Index order must match the when branches in fromJson, where 0 is primary and 1 is secondary.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("primary", "secondary")

  private val primaryFooterAdapter: JsonAdapter<PrimaryFooter> = moshi.adapter(PrimaryFooter::class.java, emptySet(),
      "primary")

  private val secondaryFooterAdapter: JsonAdapter<SecondaryFooter> =
      moshi.adapter(SecondaryFooter::class.java, emptySet(), "secondary")

  public override fun toString(): String = "GeneratedJsonAdapter(Footer)"

  public override fun fromJson(reader: JsonReader): Footer {
    var primary: PrimaryFooter? = null
    var secondary: SecondaryFooter? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key absent from the JSON leaves its field null, so an empty object reads as a value
      // equal to Footer.EMPTY.
      when (reader.selectName(options)) {
        0 -> primary = primaryFooterAdapter.fromJson(reader)
        1 -> secondary = secondaryFooterAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Footer(
        primary = primary,
        secondary = secondary
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Footer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("primary")
    // A null part is still passed on, so whether its key appears in the output depends on the
    // writer's null-serialization setting.
    primaryFooterAdapter.toJson(writer, value_.primary)
    writer.name("secondary")
    secondaryFooterAdapter.toJson(writer, value_.secondary)
    writer.endObject()
  }
}
