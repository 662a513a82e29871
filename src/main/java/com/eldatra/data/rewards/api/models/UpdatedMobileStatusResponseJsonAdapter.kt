/*
 * Reads and writes UpdatedMobileStatusResponse as a JSON object with a required string id and a
 * mobileStatus key that maps to the redemptionSection property. Both inner adapters come from the
 * Moshi passed in, once per adapter instance. fromJson gathers fields into locals while the object
 * is open and constructs the result only after endObject, so key order in the input does not
 * matter. A null or absent id throws, while the section may be null or missing.
 */
package com.eldatra.data.rewards.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import app.rewards.model2.RewardsSection
import app.collect.Strings

class UpdatedMobileStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdatedMobileStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "mobileStatus")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")
    private val redemptionSectionAdapter: JsonAdapter<RewardsSection?> =
        moshi.adapter(RewardsSection::class.java, emptySet(), "redemptionSection")

    override fun fromJson(reader: JsonReader): UpdatedMobileStatusResponse {
        var id: String? = null
        var redemptionSection: RewardsSection? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                }
                // Unlike id there is no null check here, so a JSON null and an absent mobileStatus
                // both leave redemptionSection null.
                1 -> redemptionSection = redemptionSectionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UpdatedMobileStatusResponse(id ?: throw Util.missingProperty("id", "id", reader),
            redemptionSection)
    }

    override fun toJson(writer: JsonWriter, `value_`: UpdatedMobileStatusResponse?) {
        if (`value_` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, `value_`.id)
        writer.name("mobileStatus")
        // The mobileStatus name is always written and a null section is handed to the section
        // adapter rather than omitted.
        redemptionSectionAdapter.toJson(writer, `value_`.redemptionSection)
        writer.endObject()
    }

    override fun toString(): String {
        return Strings.decode(49,
            "GeneratedJsonAdapter(UpdatedMobileStatusResponse)","toString(...)")

    }
}
