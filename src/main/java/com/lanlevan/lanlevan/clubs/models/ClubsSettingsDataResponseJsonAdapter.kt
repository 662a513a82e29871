/*
 * Converts ClubsSettingsDataResponse to and from JSON with Moshi. When the adapter is built, it
 * asks the Moshi instance for sub-adapters for strings, the opt-out dialog, the how-it-works block
 * and the legal-item list. fromJson streams the object's names once, stores each recognised value
 * in a nullable local and skips anything else. Only after the closing brace does it check that all
 * seven were present. toJson writes the same seven names in declaration order, delegating each
 * value to the matching sub-adapter.
 */
package com.lanlevan.lanlevan.clubs.models

import com.eldatra.clubs.data.impl.network.model.ClubsSettingsDataResponse

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

import java.io.IOException

class ClubsSettingsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsSettingsDataResponse>() {
    /**
     * selectName returns the position of a name in this list, so the order here must match the
     * numbered branches in fromJson; for example, "clubPrefix" gives 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubIdentifier", "clubPrefix", 
        "optOutButtonText", "optOutDialog", "toolbarTitleText", 
        "howItWorksInfo", "legalItems")

    /**
     * One string adapter serves all five string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), 
        "clubIdentifier")

    private val optOutDialogAdapter: JsonAdapter<OptOutDialogData> =
        moshi.adapter(OptOutDialogData::class.java, emptySet(), "optOutDialog")

    private val howItWorksInfoAdapter: JsonAdapter<ClubsHowItWorksInfo> =
        moshi.adapter(ClubsHowItWorksInfo::class.java, emptySet(),
        "howItWorksInfo")

    /**
     * Builds the List<LegalTextItem> type so that Moshi hands back an adapter for the whole list,
     * which reads each element with the element adapter.
     */
    private val listOfLegalTextItemAdapter:
            JsonAdapter<List<LegalTextItem>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        LegalTextItem::class.java), emptySet(), "legalItems")

    /**
     * Requires the next token to be a JSON object. If a name appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): ClubsSettingsDataResponse {
        reader.beginObject()
        var clubIdentifier: String? = null
        var clubPrefix: String? = null
        var optOutButtonText: String? = null
        var optOutDialog: OptOutDialogData? = null
        var toolbarTitleText: String? = null
        var howItWorksInfo: ClubsHowItWorksInfo? = null
        var legalItems: List<LegalTextItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options, such as "extra": 1, return -1 and are skipped together
                    // with their values, so unknown server fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws straight away, which is
                // distinct from the field being absent altogether.
                0 -> clubIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubIdentifier",
                        "clubIdentifier", reader)
                1 -> clubPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubPrefix", 
                        "clubPrefix", reader)
                2 -> optOutButtonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optOutButtonText",
                        "optOutButtonText", reader)
                3 -> optOutDialog = optOutDialogAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "optOutDialog", "optOutDialog", reader)
                4 -> toolbarTitleText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("toolbarTitleText"
                        , "toolbarTitleText", reader)
                5 -> howItWorksInfo = howItWorksInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "howItWorksInfo", "howItWorksInfo", reader)
                6 -> legalItems = listOfLegalTextItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("legalItems",
                        "legalItems", reader)
            }
        }
        // The object must be fully consumed before validation, so the missing-property errors
        // below are raised after the closing brace has been read.
        reader.endObject()
        // Any of the seven fields that never appeared is still null here and triggers a
        // missingProperty error naming the first such field in this argument order.
        return ClubsSettingsDataResponse(
            clubIdentifier = clubIdentifier ?: throw Util.missingProperty("clubIdentifier",
                "clubIdentifier", reader), clubPrefix = clubPrefix ?: throw Util.missingProperty("clubPrefix",
                "clubPrefix", reader), optOutButtonText = optOutButtonText ?: throw Util.missingProperty(
                "optOutButtonText", "optOutButtonText", reader), optOutDialog =
            optOutDialog ?: throw Util.missingProperty("optOutDialog", "optOutDialog",
            reader), toolbarTitleText = toolbarTitleText ?: throw Util.missingProperty("toolbarTitleText",
                "toolbarTitleText", reader), howItWorksInfo = howItWorksInfo
                    ?: throw Util.missingProperty("howItWorksInfo", "howItWorksInfo", reader),
                    legalItems = legalItems
                        ?: throw Util.missingProperty("legalItems", "legalItems", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null; nullable use needs the adapter wrapped
     * with nullSafe().
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ClubsSettingsDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("clubIdentifier")
        stringAdapter.toJson(writer, value_.clubIdentifier)
        writer.name("clubPrefix")
        stringAdapter.toJson(writer, value_.clubPrefix)
        writer.name("optOutButtonText")
        stringAdapter.toJson(writer, value_.optOutButtonText)
        writer.name("optOutDialog")
        optOutDialogAdapter.toJson(writer, value_.optOutDialog)
        writer.name("toolbarTitleText")
        stringAdapter.toJson(writer, value_.toolbarTitleText)
        writer.name("howItWorksInfo")
        howItWorksInfoAdapter.toJson(writer, value_.howItWorksInfo)
        writer.name("legalItems")
        listOfLegalTextItemAdapter.toJson(writer, value_.legalItems)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact length of the label: 21 characters for
     * "GeneratedJsonAdapter(", 25 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(ClubsSettingsDataResponse)")
    }
}
