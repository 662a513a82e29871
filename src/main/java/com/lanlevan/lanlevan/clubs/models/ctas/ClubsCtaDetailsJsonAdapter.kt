/*
 * Converts ClubsCtaDetails objects to and from JSON objects through Moshi's streaming JsonReader
 * and JsonWriter. The constructor asks the given Moshi instance once for an adapter per value
 * type, and fromJson and toJson then hand every field to those cached adapters. fromJson collects
 * each recognized key into a nullable local and skips unknown keys. Only after the closing brace
 * does it check that every required key was seen, and then it builds the object. toJson writes
 * every key back in the same order as the options table.
 */
package com.lanlevan.lanlevan.clubs.models.ctas

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import com.lanlevan.lanlevan.models.Offer
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

/**
 * Every per-type adapter is resolved once in the constructor, so fromJson and toJson do no adapter
 * lookups of their own.
 */
class ClubsCtaDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<ClubsCtaDetails>() {
    /**
     * Key table for selectName: each name's position here is the index that the when branches in
     * fromJson match on. Inserting, removing or reordering a name without renumbering those
     * branches would route values into the wrong fields. For example, "offerCount" sits at
     * position 9 and is handled by branch 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clubId", "iconUrl", "clubName", "loyaltyName", "primaryColor", "accentColor", "headerImageUrl", "memberImageUrls", "memberCount", "offerCount", "offerBoltUrl", "buttonText", "offers", "milestoneData", "offersText", "greenCheckmarkUrl", "offerLockUrl", "isInClub", "deeplink")

    /**
     * Shared by every non-null String field, from clubId through deeplink, for both reading and
     * writing. The field name argument says clubId although the adapter serves all of them.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "clubId")

    /**
     * Its result is stored without a null check, so loyaltyName ends up null, without any error,
     * when the JSON holds null or the key is absent.
     */
    private val loyaltyProgramAdapter: JsonAdapter<LoyaltyProgram> = moshi.adapter<LoyaltyProgram>(LoyaltyProgram::class.java, emptySet(), "loyaltyName")

    /**
     * A second String adapter kept apart for headerImageUrl, which fromJson stores unchecked, so
     * JSON null or a missing key leaves that property null.
     */
    private val headerImageUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "headerImageUrl")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies a list adapter
     * that reads each element as a String.
     */
    private val memberImageUrlsAdapter: JsonAdapter<List<String>> = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "memberImageUrls")

    /**
     * Adapter for the primitive int type; a missing offerCount key is still caught by
     * missingProperty after the loop.
     */
    private val offerCountAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "offerCount")

    private val offersAdapter: JsonAdapter<List<Offer>> = moshi.adapter<List<Offer>>(Types.newParameterizedType(List::class.java, Offer::class.java), emptySet(), "offers")

    private val milestoneDataAdapter: JsonAdapter<MilestoneProgressData?> = moshi.adapter<MilestoneProgressData?>(MilestoneProgressData::class.java, emptySet(), "milestoneData")

    /**
     * Primitive boolean adapter for isInClub; an absent key is reported by missingProperty once
     * the object has been read.
     */
    private val isInClubAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isInClub")

    override fun fromJson(reader: JsonReader): ClubsCtaDetails {
        // Each local stays null until its key is read, so after the loop null means the key never
        // appeared, or, for nullable fields, that it held JSON null. A key repeated in the input
        // overwrites the earlier value.
        var clubId: String? = null
        var iconUrl: String? = null
        var clubName: String? = null
        var loyaltyName: LoyaltyProgram? = null
        var primaryColor: String? = null
        var accentColor: String? = null
        var headerImageUrl: String? = null
        var memberImageUrls: List<String>? = null
        var memberCount: String? = null
        var offerCount: Int? = null
        var offerBoltUrl: String? = null
        var buttonText: String? = null
        var offers: List<Offer>? = null
        var milestoneData: MilestoneProgressData? = null
        var offersText: String? = null
        var greenCheckmarkUrl: String? = null
        var offerLockUrl: String? = null
        var isInClub: Boolean? = null
        var deeplink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any key not in the table.
            when (reader.selectName(options)) {
                // Required fields reject an explicit JSON null at once, naming the field and
                // passing the reader so its position is reported, instead of waiting for the
                // missing-key check.
                0 -> clubId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clubId",
                        "clubId", reader)
                1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("iconUrl",
                        "iconUrl", reader)
                2 -> clubName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("clubName",
                        "clubName", reader)
                // Nullable fields like this one are assigned without a check, so JSON null is
                // accepted and also clears any value set by an earlier duplicate key.
                3 -> loyaltyName = loyaltyProgramAdapter.fromJson(reader)
                4 -> primaryColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("primaryColor",
                        "primaryColor", reader)
                5 -> accentColor = stringAdapter.fromJson(reader) ?: throw unexpectedNull("accentColor",
                        "accentColor", reader)
                6 -> headerImageUrl = headerImageUrlAdapter.fromJson(reader)
                7 -> memberImageUrls = memberImageUrlsAdapter.fromJson(reader)
                8 -> memberCount = stringAdapter.fromJson(reader) ?: throw unexpectedNull("memberCount",
                        "memberCount", reader)
                9 -> offerCount = offerCountAdapter.fromJson(reader) ?: throw unexpectedNull("offerCount",
                        "offerCount", reader)
                10 -> offerBoltUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("offerBoltUrl",
                        "offerBoltUrl", reader)
                11 -> buttonText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("buttonText",
                        "buttonText", reader)
                12 -> offers = offersAdapter.fromJson(reader)
                13 -> milestoneData = milestoneDataAdapter.fromJson(reader)
                14 -> offersText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("offersText",
                        "offersText", reader)
                15 -> greenCheckmarkUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("greenCheckmarkUrl",
                        "greenCheckmarkUrl", reader)
                16 -> offerLockUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull("offerLockUrl",
                        "offerLockUrl", reader)
                17 -> isInClub = isInClubAdapter.fromJson(reader) ?: throw unexpectedNull("isInClub",
                        "isInClub", reader)
                18 -> deeplink = stringAdapter.fromJson(reader) ?: throw unexpectedNull("deeplink",
                        "deeplink", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested objects and arrays included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Required-field checks run only after the whole object has been consumed, so the order of
        // keys in the input does not matter.
        reader.endObject()
        // Required fields throw missingProperty if their key never appeared. The five nullable
        // ones (loyaltyName, headerImageUrl, memberImageUrls, offers, milestoneData) pass through
        // as null.
        return ClubsCtaDetails(
                clubId = clubId ?: throw missingProperty("clubId", "clubId", reader),
                iconUrl = iconUrl ?: throw missingProperty("iconUrl", "iconUrl", reader),
                clubName = clubName ?: throw missingProperty("clubName", "clubName", reader),
                loyaltyName = loyaltyName,
                primaryColor = primaryColor ?: throw missingProperty("primaryColor", "primaryColor", reader),
                accentColor = accentColor ?: throw missingProperty("accentColor", "accentColor", reader),
                headerImageUrl = headerImageUrl,
                memberImageUrls = memberImageUrls,
                memberCount = memberCount ?: throw missingProperty("memberCount", "memberCount", reader),
                offerCount = offerCount ?: throw missingProperty("offerCount", "offerCount", reader),
                offerBoltUrl = offerBoltUrl ?: throw missingProperty("offerBoltUrl", "offerBoltUrl", reader),
                buttonText = buttonText ?: throw missingProperty("buttonText", "buttonText", reader),
                offers = offers,
                milestoneData = milestoneData,
                offersText = offersText ?: throw missingProperty("offersText", "offersText", reader),
                greenCheckmarkUrl = greenCheckmarkUrl ?: throw missingProperty("greenCheckmarkUrl", "greenCheckmarkUrl", reader),
                offerLockUrl = offerLockUrl ?: throw missingProperty("offerLockUrl", "offerLockUrl", reader),
                isInClub = isInClub ?: throw missingProperty("isInClub", "isInClub", reader),
                deeplink = deeplink ?: throw missingProperty("deeplink", "deeplink", reader)
        )
    }

    /**
     * Writes a single JSON object. A null value throws, so code that may hold null must go through
     * the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ClubsCtaDetails?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All nineteen keys are written in the same order as the options table, nullable ones
        // included, so each property's value reaches its adapter even when it is null.
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value.clubId)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value.iconUrl)
        writer.name("clubName")
        stringAdapter.toJson(writer, value.clubName)
        writer.name("loyaltyName")
        loyaltyProgramAdapter.toJson(writer, value.loyaltyName)
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value.primaryColor)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value.accentColor)
        writer.name("headerImageUrl")
        headerImageUrlAdapter.toJson(writer, value.headerImageUrl)
        writer.name("memberImageUrls")
        memberImageUrlsAdapter.toJson(writer, value.memberImageUrls)
        writer.name("memberCount")
        stringAdapter.toJson(writer, value.memberCount)
        writer.name("offerCount")
        offerCountAdapter.toJson(writer, value.offerCount)
        writer.name("offerBoltUrl")
        stringAdapter.toJson(writer, value.offerBoltUrl)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("offers")
        offersAdapter.toJson(writer, value.offers)
        writer.name("milestoneData")
        milestoneDataAdapter.toJson(writer, value.milestoneData)
        writer.name("offersText")
        stringAdapter.toJson(writer, value.offersText)
        writer.name("greenCheckmarkUrl")
        stringAdapter.toJson(writer, value.greenCheckmarkUrl)
        writer.name("offerLockUrl")
        stringAdapter.toJson(writer, value.offerLockUrl)
        writer.name("isInClub")
        isInClubAdapter.toJson(writer, value.isInClub)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is the exact length of the result: 21 characters for
        // "GeneratedJsonAdapter(", 15 for "ClubsCtaDetails" and 1 for the closing parenthesis.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("ClubsCtaDetails")
            append(')')
        }
    }
}
