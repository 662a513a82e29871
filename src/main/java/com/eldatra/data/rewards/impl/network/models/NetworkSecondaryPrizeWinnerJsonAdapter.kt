/*
 * Reads and writes a NetworkSecondaryPrizeWinner as a flat JSON object with six keys. fromJson
 * keeps each field in a nullable local while the keys arrive in any order. After endObject it
 * checks that every required key was seen; banner is the only field that may be absent or null.
 * One String adapter serves userId, name, deeplink and relationship, while the image and banner
 * values use their own adapters, all obtained from Moshi at construction.
 */
package com.eldatra.data.rewards.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkSecondaryPrizeWinnerJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkSecondaryPrizeWinner>() {

    /**
     * selectName returns a key's position here, from 0 for userId to 5 for relationship, and the
     * when in fromJson depends on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "name", "profileImage", "banner", "deeplink", "relationship")

    /**
     * Although this adapter is fetched under the userId name, it is reused for all four String
     * fields in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val profileImageAdapter: JsonAdapter<NetworkImage> = moshi.adapter(NetworkImage::class.java, emptySet(), "profileImage")
    private val bannerAdapter: JsonAdapter<NetworkBanner?> = moshi.adapter(NetworkBanner::class.java, emptySet(), "banner")

    override fun fromJson(reader: JsonReader): NetworkSecondaryPrizeWinner {
        var userId: String? = null
        var name: String? = null
        var profileImage: NetworkImage? = null
        var banner: NetworkBanner? = null
        var deeplink: String? = null
        var relationship: String? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                }
                2 -> {
                    profileImage = profileImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImage", "profileImage", reader)
                }
                3 -> {
                    // There is no null check here: an explicit null and an absent key both leave
                    // banner null, and the constructor accepts that.
                    banner = bannerAdapter.fromJson(reader)
                }
                4 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                }
                5 -> {
                    relationship = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("relationship", "relationship", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are reported only after the whole object has been consumed. For
        // example, a payload without deeplink throws from missingProperty even if the other five
        // keys parsed.
        return NetworkSecondaryPrizeWinner(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            profileImage = profileImage ?: throw Util.missingProperty("profileImage", "profileImage", reader),
            banner = banner,
            deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
            relationship = relationship ?: throw Util.missingProperty("relationship", "relationship", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: NetworkSecondaryPrizeWinner?) {
        // A null top-level value is rejected; callers that need to write nulls must use a nullSafe
        // wrapper, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("profileImage")
        profileImageAdapter.toJson(writer, value.profileImage)
        writer.name("banner")
        bannerAdapter.toJson(writer, value.banner)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value.deeplink)
        writer.name("relationship")
        stringAdapter.toJson(writer, value.relationship)
        writer.endObject()
    }

    /**
     * Capacity 49 equals the 21-character prefix plus the 27-character class name plus the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(").append("NetworkSecondaryPrizeWinner").append(')') }
}
