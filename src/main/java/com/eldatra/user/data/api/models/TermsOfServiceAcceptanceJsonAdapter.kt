/*
 * Converts TermsOfServiceAcceptance to and from a JSON object with acceptDate, tosType and
 * version. Each value goes to an adapter resolved once from the Moshi instance at construction.
 * Every field is nullable, so reading builds the object even when any field is absent or null, and
 * it skips names it does not know.
 */
package com.eldatra.user.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import org.joda.time.DateTime
import types.TosType

@Suppress("ArrayInDataClass", "EnumEntryName", "RedundantVisibilityModifier", "UNCHECKED_CAST",
    "REDUNDANT_VISIBILITY_MODIFIER", "unused")
public class TermsOfServiceAcceptanceJsonAdapter(moshi: Moshi) :
    JsonAdapter<TermsOfServiceAcceptance>() {
  @JvmField
  public val options: JsonReader.Options =
      JsonReader.Options.of("acceptDate", "tosType", "version")

  @JvmField
  public val acceptDateAdapter: JsonAdapter<DateTime?> = moshi.adapter(
      DateTime::class.java, emptySet(), "acceptDate")

  @JvmField
  public val tosTypeAdapter: JsonAdapter<TosType?> = moshi.adapter(TosType::class.java,
      emptySet(), "tosType")

  @JvmField
  public val versionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("TermsOfServiceAcceptance").append(')')
  }

  override fun fromJson(reader: JsonReader): TermsOfServiceAcceptance {
    // Each field stays null unless its name appears; if a name is repeated, the last value read
    // wins.
    var acceptDate: DateTime? = null
    var tosType: TosType? = null
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> acceptDate = acceptDateAdapter.fromJson(reader)
        1 -> tosType = tosTypeAdapter.fromJson(reader)
        2 -> version = versionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TermsOfServiceAcceptance(
        acceptDate = acceptDate,
        tosType = tosType,
        version = version,
    )
  }

  /**
   * All three names are always written, including for null values; whether a null shows up in the
   * output is left to the writer and the field's adapter.
   */
  override fun toJson(writer: JsonWriter, value: TermsOfServiceAcceptance?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acceptDate")
    acceptDateAdapter.toJson(writer, value.acceptDate)
    writer.name("tosType")
    tosTypeAdapter.toJson(writer, value.tosType)
    writer.name("version")
    versionAdapter.toJson(writer, value.version)
    writer.endObject()
  }
}
