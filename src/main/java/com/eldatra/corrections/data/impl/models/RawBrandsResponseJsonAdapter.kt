/*
 * Converts RawBrandsResponse to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each object key against the fixed options table, hands the value to one of two list
 * adapters built once in the constructor, and builds the response at the end. toJson writes the
 * five keys back in the same order through the same adapters.
 */
package com.eldatra.corrections.data.impl.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RawBrandsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RawBrandsResponse>() {
  /**
   * Index order here must match the when branches in fromJson: selectName returns a name's
   * position, so "favoriteBrands" yields 2 and lands in favoriteBrands.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "partnerBrands",
          "recommendedBrands",
          "favoriteBrands",
          "recommendedBrandsFull",
          "favoriteBrandsFull"
  )

  /**
   * Three fields share this adapter and two share the String-list one below, so each is looked up
   * once per adapter instance.
   */
  private val listOfPartnerBrandResponseAdapter: JsonAdapter<List<PartnerBrandResponse>> =
      moshi.adapter<List<PartnerBrandResponse>>(Types.newParameterizedType(MutableList::class.java,
      PartnerBrandResponse::class.java), emptySet(), "partnerBrands")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java,
      String::class.java), emptySet(), "recommendedBrands")

  override fun fromJson(reader: JsonReader): RawBrandsResponse {
    // Every field starts null, so a key absent from the JSON leaves that field null in the result.
    var partnerBrands: List<PartnerBrandResponse>? = null
    var recommendedBrands: List<String>? = null
    var favoriteBrands: List<String>? = null
    var recommendedBrandsFull: List<PartnerBrandResponse>? = null
    var favoriteBrandsFull: List<PartnerBrandResponse>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> partnerBrands = listOfPartnerBrandResponseAdapter.fromJson(reader)
        1 -> recommendedBrands = listOfStringAdapter.fromJson(reader)
        2 -> favoriteBrands = listOfStringAdapter.fromJson(reader)
        3 -> recommendedBrandsFull = listOfPartnerBrandResponseAdapter.fromJson(reader)
        4 -> favoriteBrandsFull = listOfPartnerBrandResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed: selectName consumes no name when it returns -1, so the name and
          // then its whole value, nested or not, must be skipped before the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RawBrandsResponse(
        partnerBrands = partnerBrands,
      recommendedBrands = recommendedBrands,
      favoriteBrands = favoriteBrands,
      recommendedBrandsFull = recommendedBrandsFull,
      favoriteBrandsFull = favoriteBrandsFull
    )
  }

  override fun toJson(writer: JsonWriter, value_: RawBrandsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("partnerBrands")
    listOfPartnerBrandResponseAdapter.toJson(writer, value_.partnerBrands)
    writer.name("recommendedBrands")
    listOfStringAdapter.toJson(writer, value_.recommendedBrands)
    writer.name("favoriteBrands")
    listOfStringAdapter.toJson(writer, value_.favoriteBrands)
    writer.name("recommendedBrandsFull")
    listOfPartnerBrandResponseAdapter.toJson(writer, value_.recommendedBrandsFull)
    writer.name("favoriteBrandsFull")
    listOfPartnerBrandResponseAdapter.toJson(writer, value_.favoriteBrandsFull)
    writer.endObject()
  }

  override fun toString(): String {
    // 39 is the exact length: 21 for "GeneratedJsonAdapter(", 17 for "RawBrandsResponse" and 1 for
    // the closing parenthesis.
    return buildString(39) {
      append("GeneratedJsonAdapter(").append("RawBrandsResponse").append(')')
    }
  }
}
