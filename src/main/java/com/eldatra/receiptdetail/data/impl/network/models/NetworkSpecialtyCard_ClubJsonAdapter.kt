/*
 * Maps the Club card to and from JSON with Moshi across seventeen keys. fromJson reads one object
 * key by key and resolves each name to an index in options. It sends the value to the adapter for
 * that type and holds it in a nullable local until the object ends. Only then is Club built and
 * each required field checked. toJson writes all seventeen keys back in one fixed order, and the
 * typed adapters are fetched once at construction and shared by both directions.
 */
package com.eldatra.receiptdetail.data.impl.network.models

import com.eldatra.receiptdetail.data.impl.network.models.NetworkSpecialtyCard.Club
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class NetworkSpecialtyCard_ClubJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Club>() {
    /**
     * A key's position in this list is the index selectName returns, so it must stay aligned with
     * the when branches: "clubName" sits at 2 and fills name, and "offerCount" at 8 fills
     * offerCount. Two keys differ from their properties: clubId feeds id and clubName feeds name.
     */
    public val options: JsonReader.Options = JsonReader.Options.of("clubId", "iconUrl", "clubName",
        "primaryColor", "accentColor", "memberImageUrls", "memberCount", "offerBoltUrl", "offerCount"
            , "bottomText", "milestoneData", "isInClub", "greenCheckmarkUrl", "deeplink",
        "loyaltyName", "clubIdentifier", "clubPrefix")

    public val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * Declared nullable, so a null list is kept rather than rejected; memberImageUrls is optional.
     */
    public val listOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "memberImageUrls")

    /**
     * Used only for offerBoltUrl and loyaltyName, the two String properties that may be null;
     * every other String goes through stringAdapter and must be non-null.
     */
    public val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "offerBoltUrl")

    /**
     * Adapter for the primitive Int type; offerCount is the only numeric field, while memberCount
     * is read as a String.
     */
    public val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "offerCount")

    /**
     * Decodes the nested milestone object with its own adapter, and a null result is accepted.
     */
    public val milestoneDataAdapter: JsonAdapter<NetworkClubMilestoneData?> =
        moshi.adapter(NetworkClubMilestoneData::class.java, emptySet(), "milestoneData")

    public val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isInClub")

    public override fun toString(): String = "GeneratedJsonAdapter(NetworkSpecialtyCard.Club)"

    @Suppress("UNCHECKED_CAST")
    public override fun fromJson(reader: JsonReader): Club {
        // Each local stays null until its key is read; after the loop, null marks a missing key,
        // and a key repeated in the input keeps its last value.
        var id: String? = null
        var iconUrl: String? = null
        var name: String? = null
        var primaryColor: String? = null
        var accentColor: String? = null
        var memberImageUrls: List<String>? = null
        var memberCount: String? = null
        var offerBoltUrl: String? = null
        var offerCount: Int? = null
        var bottomText: String? = null
        var milestoneData: NetworkClubMilestoneData? = null
        var isInClub: Boolean? = null
        var greenCheckmarkUrl: String? = null
        var deeplink: String? = null
        var loyaltyName: String? = null
        var clubIdentifier: String? = null
        var clubPrefix: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors name both sides, the property id and the JSON key clubId, since the two
                // names differ.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "clubId",
                    reader)

                1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                    "iconUrl", reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "clubName", reader)

                3 -> primaryColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("primaryColor",
                    "primaryColor", reader)

                4 -> accentColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accentColor",
                    "accentColor", reader)

                // No null check here: an absent or null memberImageUrls reaches Club as null.
                5 -> memberImageUrls = listOfStringAdapter.fromJson(reader)

                6 -> memberCount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("memberCount",
                    "memberCount", reader)

                7 -> offerBoltUrl = nullableStringAdapter.fromJson(reader)

                // A null result fails here, so offerCount can only reach Club as a real number.
                8 -> offerCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offerCount",
                    "offerCount", reader)

                9 -> bottomText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomText",
                    "bottomText", reader)

                10 -> milestoneData = milestoneDataAdapter.fromJson(reader)

                // isInClub must hold a value; a null result fails rather than defaulting to false.
                11 -> isInClub = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isInClub",
                    "isInClub", reader)

                12 -> greenCheckmarkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("greenCheckmarkUrl",
                    "greenCheckmarkUrl", reader)

                13 -> deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
                    "deeplink", reader)

                14 -> loyaltyName = nullableStringAdapter.fromJson(reader)

                15 -> clubIdentifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubIdentifier",
                    "clubIdentifier", reader)

                16 -> clubPrefix = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clubPrefix",
                    "clubPrefix", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options (index -1) are skipped with their entire value, nested
                    // objects included, so unknown fields do not stop parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required checks run here, after endObject. A key that never appeared raises a
        // missing-property error, while memberImageUrls, offerBoltUrl, milestoneData and
        // loyaltyName pass through as null.
        return Club(
            id = id ?: throw Util.missingProperty("id", "clubId", reader),
            iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "iconUrl", reader),
            name = name ?: throw Util.missingProperty("name", "clubName", reader),
            primaryColor = primaryColor ?: throw Util.missingProperty("primaryColor", "primaryColor",
                    reader),
            accentColor = accentColor ?: throw Util.missingProperty("accentColor", "accentColor",
                    reader),
            memberImageUrls = memberImageUrls,
            memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount",
                    reader),
            offerBoltUrl = offerBoltUrl,
            offerCount = offerCount ?: throw Util.missingProperty("offerCount", "offerCount", reader
            ),
            bottomText = bottomText ?: throw Util.missingProperty("bottomText", "bottomText", reader),
            milestoneData = milestoneData,
            isInClub = isInClub ?: throw Util.missingProperty("isInClub", "isInClub", reader),
            greenCheckmarkUrl = greenCheckmarkUrl ?: throw
                    Util.missingProperty("greenCheckmarkUrl", "greenCheckmarkUrl", reader),
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            loyaltyName = loyaltyName,
            clubIdentifier = clubIdentifier ?: throw Util.missingProperty("clubIdentifier",
                    "clubIdentifier", reader),
            clubPrefix = clubPrefix ?: throw Util.missingProperty("clubPrefix", "clubPrefix", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Club?) {
        // A null Club is rejected outright; nullable use needs the nullSafe wrapper the message
        // names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options, with id written under clubId and name under
        // clubName, so the output reads back through fromJson.
        writer.beginObject()
        writer.name("clubId")
        stringAdapter.toJson(writer, value_.id)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("clubName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("primaryColor")
        stringAdapter.toJson(writer, value_.primaryColor)
        writer.name("accentColor")
        stringAdapter.toJson(writer, value_.accentColor)
        writer.name("memberImageUrls")
        listOfStringAdapter.toJson(writer, value_.memberImageUrls)
        writer.name("memberCount")
        stringAdapter.toJson(writer, value_.memberCount)
        writer.name("offerBoltUrl")
        nullableStringAdapter.toJson(writer, value_.offerBoltUrl)
        writer.name("offerCount")
        intAdapter.toJson(writer, value_.offerCount)
        writer.name("bottomText")
        stringAdapter.toJson(writer, value_.bottomText)
        writer.name("milestoneData")
        milestoneDataAdapter.toJson(writer, value_.milestoneData)
        writer.name("isInClub")
        booleanAdapter.toJson(writer, value_.isInClub)
        writer.name("greenCheckmarkUrl")
        stringAdapter.toJson(writer, value_.greenCheckmarkUrl)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.name("loyaltyName")
        nullableStringAdapter.toJson(writer, value_.loyaltyName)
        writer.name("clubIdentifier")
        stringAdapter.toJson(writer, value_.clubIdentifier)
        writer.name("clubPrefix")
        stringAdapter.toJson(writer, value_.clubPrefix)
        writer.endObject()
    }
}
