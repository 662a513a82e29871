/*
 * Maps UserLoyaltyDetails to and from a JSON object whose seven keys match the property names.
 * Every field is optional: fromJson leaves any absent or null key as null and never fails for a
 * missing property. It builds the object once the JSON object ends. Nested properties and the
 * stage list are handled by adapters that the Moshi instance supplies, so their JSON shape is set
 * by whatever adapters are registered for LoyaltyProgramProperties and UserLoyaltyStageDetails.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserLoyaltyDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoyaltyDetails>() {
    /**
     * This order sets the indices returned by selectName, 0 for brandName through 6 for
     * userLoyaltyStageDetails, and they match the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "brandName",
        "loyaltyCurrency",
        "loyaltyDescription",
        "loyaltyId",
        "loyaltyPoints",
        "loyaltyProgramProperties",
        "userLoyaltyStageDetails"
    )

    /**
     * One nullable string adapter serves all four string fields.
     */
    val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "brandName")

    /**
     * javaObjectType asks for the boxed Double, whose adapter lets a JSON null through as null
     * instead of rejecting it as the primitive double adapter does.
     */
    val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "loyaltyPoints")

    val loyaltyProgramPropertiesAdapter: JsonAdapter<LoyaltyProgramProperties?> =
        moshi.adapter(
            LoyaltyProgramProperties::class.java,
            emptySet(),
            "loyaltyProgramProperties"
        )

    /**
     * Types.newParameterizedType builds List<UserLoyaltyStageDetails> at runtime so Moshi can find
     * the element adapter; a plain List class would lose the element type.
     */
    val listAdapter: JsonAdapter<List<UserLoyaltyStageDetails>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, UserLoyaltyStageDetails::class.java),
            emptySet(),
            "userLoyaltyStageDetails"
        )

    override fun fromJson(reader: JsonReader): UserLoyaltyDetails {
        var brandName: String? = null
        var loyaltyCurrency: String? = null
        var loyaltyDescription: String? = null
        var loyaltyId: String? = null
        var loyaltyPoints: Double? = null
        var loyaltyProgramProperties: LoyaltyProgramProperties? = null
        var userLoyaltyStageDetails: List<UserLoyaltyStageDetails>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandName = stringAdapter.fromJson(reader)
                1 -> loyaltyCurrency = stringAdapter.fromJson(reader)
                2 -> loyaltyDescription = stringAdapter.fromJson(reader)
                3 -> loyaltyId = stringAdapter.fromJson(reader)
                // A JSON number such as 12 or 12.5 is read as 12.0 or 12.5.
                4 -> loyaltyPoints = doubleAdapter.fromJson(reader)
                5 -> loyaltyProgramProperties = loyaltyProgramPropertiesAdapter.fromJson(reader)
                6 -> userLoyaltyStageDetails = listAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options are skipped along with their values, so extra fields do
                    // not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserLoyaltyDetails(
            brandName = brandName,
            loyaltyCurrency = loyaltyCurrency,
            loyaltyDescription = loyaltyDescription,
            loyaltyId = loyaltyId,
            loyaltyPoints = loyaltyPoints,
            loyaltyProgramProperties = loyaltyProgramProperties,
            userLoyaltyStageDetails = userLoyaltyStageDetails
        )
    }

    override fun toJson(writer: JsonWriter, value: UserLoyaltyDetails?) {
        if (value == null) {
            // A null object must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("brandName")
        stringAdapter.toJson(writer, value.brandName)
        writer.name("loyaltyCurrency")
        stringAdapter.toJson(writer, value.loyaltyCurrency)
        writer.name("loyaltyDescription")
        stringAdapter.toJson(writer, value.loyaltyDescription)
        writer.name("loyaltyId")
        stringAdapter.toJson(writer, value.loyaltyId)
        writer.name("loyaltyPoints")
        // Null fields are passed to the adapters as null; whether the key is then written depends
        // on the writer's serializeNulls setting.
        doubleAdapter.toJson(writer, value.loyaltyPoints)
        writer.name("loyaltyProgramProperties")
        loyaltyProgramPropertiesAdapter.toJson(writer, value.loyaltyProgramProperties)
        writer.name("userLoyaltyStageDetails")
        listAdapter.toJson(writer, value.userLoyaltyStageDetails)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 40 is the exact length: a 21-character prefix, an 18-character class name
        // and the closing parenthesis.
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("UserLoyaltyDetails")
            .append(')').toString()
    }
}
