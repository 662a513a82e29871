/*
 * Converts NetworkDisplayText to and from a JSON object of five required string fields using
 * Moshi. fromJson walks the object's names once and matches each against a fixed options table by
 * index. It keeps the last value seen for each field and checks that every field arrived only
 * after the object closes. toJson writes all five names in one fixed order, and both directions
 * share a single string adapter.
 */
package com.eldatra.shop.data.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkDisplayTextJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkDisplayText>() {
    /**
     * The order of these names sets the indexes that selectName returns in fromJson, so reordering
     * them means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("transitionCta", "returnToFetchCta",
        "termsAndConditionsCta", "finalizationWindowDescription", "notifyPurchaseDescription")

    /**
     * One String adapter serves all five fields; the field name passed here is what Moshi uses
     * when it reports errors from this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "transitionCta")

    public override fun fromJson(reader: JsonReader): NetworkDisplayText {
        var transitionCta: String? = null
        var returnToFetchCta: String? = null
        var termsAndConditionsCta: String? = null
        var finalizationWindowDescription: String? = null
        var notifyPurchaseDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once with a JsonDataException naming the field,
                // rather than being treated as a missing key; a repeated key just overwrites the
                // earlier value.
                0 -> transitionCta = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("transitionCta", "transitionCta", reader)
                1 -> returnToFetchCta = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("returnToFetchCta", "returnToFetchCta", reader)
                2 -> termsAndConditionsCta = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("termsAndConditionsCta", "termsAndConditionsCta", reader)
                3 -> finalizationWindowDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("finalizationWindowDescription",
                        "finalizationWindowDescription", reader)
                4 -> notifyPurchaseDescription = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("notifyPurchaseDescription", "notifyPurchaseDescription",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well as the name, or the next pass of the loop
                    // would try to read this value as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after the whole object is consumed, so for the
        // input {"transitionCta":"A"} the error thrown names returnToFetchCta, the first absent
        // field checked.
        return NetworkDisplayText(
            transitionCta = transitionCta ?: throw Util.missingProperty("transitionCta",
                "transitionCta", reader),
            returnToFetchCta = returnToFetchCta ?: throw Util.missingProperty("returnToFetchCta",
                "returnToFetchCta", reader),
            termsAndConditionsCta = termsAndConditionsCta ?: throw
                Util.missingProperty("termsAndConditionsCta", "termsAndConditionsCta", reader),
            finalizationWindowDescription = finalizationWindowDescription ?: throw
                Util.missingProperty("finalizationWindowDescription", "finalizationWindowDescription",
                reader),
            notifyPurchaseDescription = notifyPurchaseDescription ?: throw
                Util.missingProperty("notifyPurchaseDescription", "notifyPurchaseDescription", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: NetworkDisplayText?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always holds all five keys in this order, whatever order fromJson accepted
        // them in.
        writer.beginObject()
        writer.name("transitionCta")
        stringAdapter.toJson(writer, value_.transitionCta)
        writer.name("returnToFetchCta")
        stringAdapter.toJson(writer, value_.returnToFetchCta)
        writer.name("termsAndConditionsCta")
        stringAdapter.toJson(writer, value_.termsAndConditionsCta)
        writer.name("finalizationWindowDescription")
        stringAdapter.toJson(writer, value_.finalizationWindowDescription)
        writer.name("notifyPurchaseDescription")
        stringAdapter.toJson(writer, value_.notifyPurchaseDescription)
        writer.endObject()
    }

    /**
     * The 40 is only a starting capacity for the builder; the result is
     * "GeneratedJsonAdapter(NetworkDisplayText)".
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NetworkDisplayText").append(')') }
}
