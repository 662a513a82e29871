/*
 * Converts between JSON objects and NetworkVideoAdUnlockedOffer values with Moshi, where several
 * JSON keys differ from the property names: endDay maps to endTime, and quantityRequired,
 * receiptType and centsRequired map to the actionRequirement properties. fromJson reads the object
 * key by key and sends each known key through one of five delegate adapters taken from the Moshi
 * instance at construction. It builds the offer only after the object ends and both required
 * fields are present. toJson writes the same eleven keys back through the same delegates.
 */
package com.eldatra.ads.core.models.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkVideoAdUnlockedOfferJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkVideoAdUnlockedOffer>() {
   /**
    * Each name's position here is the index that selectName returns, so the branches in fromJson
    * depend on this exact order; inserting or reordering a name shifts every later branch.
    */
   val options: JsonReader.Options = JsonReader.Options.of("id", "actionRequirementType", "banner", "endDay", "imageURL", "benefit", "offerDescription", "quantityRequired", "subHeader", "receiptType", "centsRequired")
   val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
   /**
    * One adapter serves all six nullable string fields.
    */
   val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "actionRequirementType")
   val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "endTime")
   val benefitAdapter: JsonAdapter<NetworkVideoAdUnlockedOfferBenefit?> = moshi.adapter(NetworkVideoAdUnlockedOfferBenefit::class.java, emptySet(), "benefit")
   /**
    * Boxed Int so quantityRequired and centsRequired can be absent or null, unlike the required
    * endDay long.
    */
   val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "actionRequirementQuantityRequired")

   override fun fromJson(reader: JsonReader): NetworkVideoAdUnlockedOffer {
      reader.beginObject()
      // Every slot starts as null so the checks after endObject can tell when a required key never
      // appeared; a key that appears twice keeps its last value.
      var id: String? = null
      var actionRequirementType: String? = null
      var banner: String? = null
      var endTime: Long? = null
      var imageURL: String? = null
      var benefit: NetworkVideoAdUnlockedOfferBenefit? = null
      var offerDescription: String? = null
      var actionRequirementQuantityRequired: Int? = null
      var subHeader: String? = null
      var actionRequirementReceiptType: String? = null
      var actionRequirementCentsRequired: Int? = null
      while (reader.hasNext()) {
         when (reader.selectName(this.options)) {
            -1 -> {
               // Unknown keys are consumed along with their values so the reader stays aligned;
               // for example, {"id":"a","endDay":5,"extra":1} skips extra and yields id "a" and
               // endTime 5.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               id = this.idAdapter.fromJson(reader)
               // An explicit JSON null for id fails at once, and the error names both the property
               // and its JSON key.
               if (id == null) {
                  throw Util.unexpectedNull("id", "id", reader)
               }
            }
            1 -> actionRequirementType = this.stringAdapter.fromJson(reader)
            2 -> banner = this.stringAdapter.fromJson(reader)
            3 -> {
               endTime = this.longAdapter.fromJson(reader)
               if (endTime == null) {
                  throw Util.unexpectedNull("endTime", "endDay", reader)
               }
            }
            4 -> imageURL = this.stringAdapter.fromJson(reader)
            5 -> benefit = this.benefitAdapter.fromJson(reader)
            6 -> offerDescription = this.stringAdapter.fromJson(reader)
            7 -> actionRequirementQuantityRequired = this.integerAdapter.fromJson(reader)
            8 -> subHeader = this.stringAdapter.fromJson(reader)
            9 -> actionRequirementReceiptType = this.stringAdapter.fromJson(reader)
            10 -> actionRequirementCentsRequired = this.integerAdapter.fromJson(reader)
         }
      }
      reader.endObject()
      // Absent keys can only be detected once the whole object is read; id is checked first, so an
      // object that lacks both keys reports id.
      if (id == null) {
         throw Util.missingProperty("id", "id", reader)
      } else if (endTime == null) {
         throw Util.missingProperty("endTime", "endDay", reader)
      } else {
         return NetworkVideoAdUnlockedOffer(id, actionRequirementType, banner, endTime, imageURL, benefit, offerDescription, actionRequirementQuantityRequired, subHeader, actionRequirementReceiptType, actionRequirementCentsRequired)
      }
   }

   override fun toJson(writer: JsonWriter, value_: NetworkVideoAdUnlockedOffer?) {
      // A null offer is rejected here, so callers that may pass null must wrap this adapter with
      // nullSafe.
      if (value_ == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // Keys are written in the same order as options, using the JSON names rather than the
      // property names.
      writer.name("id")
      this.idAdapter.toJson(writer, value_.id)
      writer.name("actionRequirementType")
      this.stringAdapter.toJson(writer, value_.actionRequirementType)
      writer.name("banner")
      this.stringAdapter.toJson(writer, value_.banner)
      writer.name("endDay")
      this.longAdapter.toJson(writer, value_.endTime)
      writer.name("imageURL")
      this.stringAdapter.toJson(writer, value_.imageURL)
      writer.name("benefit")
      this.benefitAdapter.toJson(writer, value_.benefit)
      writer.name("offerDescription")
      this.stringAdapter.toJson(writer, value_.offerDescription)
      writer.name("quantityRequired")
      this.integerAdapter.toJson(writer, value_.actionRequirementQuantityRequired)
      writer.name("subHeader")
      this.stringAdapter.toJson(writer, value_.subHeader)
      writer.name("receiptType")
      this.stringAdapter.toJson(writer, value_.actionRequirementReceiptType)
      writer.name("centsRequired")
      this.integerAdapter.toJson(writer, value_.actionRequirementCentsRequired)
      writer.endObject()
   }

   override fun toString(): String {
      val description = "GeneratedJsonAdapter(NetworkVideoAdUnlockedOffer)"
      return description
   }
}
