/*
 * Converts UserLoyaltyData to and from a JSON object with the keys userId, loyaltyTargets and
 * userLoyaltyDetailsMap. Each value is handed to an adapter obtained from the Moshi instance
 * passed in. fromJson matches names against options, collects the values into locals and builds
 * the object only after the closing brace. toJson writes the three keys in a fixed order.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class UserLoyaltyDataJsonAdapter(moshi: Moshi) : JsonAdapter<UserLoyaltyData>() {
    /**
     * selectName returns a name's index in this list, so this order must match the when branches
     * in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("userId", "loyaltyTargets", "userLoyaltyDetailsMap")

    val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "userId")

    val setOfLoyaltyProgramAdapter: JsonAdapter<Set<LoyaltyProgram>?> =
        moshi.adapter(Types.newParameterizedType(Set::class.java, LoyaltyProgram::class.java), emptySet(), "loyaltyTargets")

    val mapAdapter: JsonAdapter<Map<LoyaltyProgram, UserLoyaltyDetails>?> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, LoyaltyProgram::class.java, UserLoyaltyDetails::class.java), emptySet(), "userLoyaltyDetailsMap")

    override fun fromJson(reader: JsonReader): UserLoyaltyData {
        var userId: String? = null
        var loyaltyTargets:Set<LoyaltyProgram>? = null
        var userLoyaltyDetailsMap: Map<LoyaltyProgram, UserLoyaltyDetails>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for userId fails here, while a missing userId fails after
                // the loop; a repeated key overwrites the earlier value.
                0 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> loyaltyTargets = setOfLoyaltyProgramAdapter.fromJson(reader)
                2 -> userLoyaltyDetailsMap = mapAdapter.fromJson(reader)
                -1 -> {
                    // Names not in options, for which selectName returns -1, are skipped together
                    // with their values, so extra fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return UserLoyaltyData(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            loyaltyTargets = loyaltyTargets,
            userLoyaltyDetailsMap = userLoyaltyDetailsMap
        )
    }

    override fun toJson(writer: JsonWriter, value: UserLoyaltyData?) {
        if (value == null) {
            // A null object must be handled by wrapping this adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("loyaltyTargets")
        // Null collections are passed on as null; whether the key is then written depends on the
        // writer's serializeNulls setting.
        setOfLoyaltyProgramAdapter.toJson(writer, value.loyaltyTargets)
        writer.name("userLoyaltyDetailsMap")
        mapAdapter.toJson(writer, value.userLoyaltyDetailsMap)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 37 is the exact length: 21 characters for the prefix, 15 for the class
        // name and 1 for the parenthesis.
        return StringBuilder(37).append("GeneratedJsonAdapter(").append("UserLoyaltyData").append(')').toString()
    }
}
