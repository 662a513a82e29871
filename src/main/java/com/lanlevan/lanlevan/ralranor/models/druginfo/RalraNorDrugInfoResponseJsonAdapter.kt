/*
 * Moshi adapter for RalraNorDrugInfoResponse that maps the JSON keys "equivalent_drugs" and
 * "quantities" to equivalentDrugs and forms. Reading loops over the object, decodes each known key
 * with its own delegate adapter and skips any other key. Writing emits both keys in a fixed order.
 * Only the quantities map is required and non-null.
 */
package com.lanlevan.lanlevan.ralranor.models.druginfo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class RalraNorDrugInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RalraNorDrugInfoResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("equivalent_drugs", "quantities")

  private val equivalentDrugsAdapter: JsonAdapter<EquivalentDrugs?> =
      moshi.adapter(EquivalentDrugs::class.java, emptySet(), "equivalentDrugs")

  /**
   * The type is built as Map<String, Map<String, List<Double>>> with the boxed Double object type.
   * It accepts JSON shaped like {"a": {"b": [1.0, 2.0]}}.
   */
  private val formsAdapter: JsonAdapter<Map<String, Map<String, List<Double>>>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java,
      Double::class.javaObjectType))), emptySet(), "forms")

  public override fun fromJson(reader: JsonReader): RalraNorDrugInfoResponse {
    var equivalentDrugs: EquivalentDrugs? = null
    var forms1: Map<String, Map<String, List<Double>>>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // There is no null check here: a JSON null or an absent key leaves equivalentDrugs null,
          // which the model allows.
          equivalentDrugs = equivalentDrugsAdapter.fromJson(reader)
        }
        1 -> {
          // The error names both the Kotlin property and the JSON key, because they differ for
          // this field.
          forms1 = formsAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("forms", "quantities", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing "quantities" key fails only here, after the whole object has been consumed.
    return RalraNorDrugInfoResponse(
        equivalentDrugs = equivalentDrugs,
        forms = forms1 ?: throw Util.missingProperty("forms", "quantities", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: RalraNorDrugInfoResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("equivalent_drugs")
    equivalentDrugsAdapter.toJson(writer, value_.equivalentDrugs)
    writer.name("quantities")
    formsAdapter.toJson(writer, value_.forms)
    writer.endObject()
  }

  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("RalraNorDrugInfoResponse").append(')') }
}
