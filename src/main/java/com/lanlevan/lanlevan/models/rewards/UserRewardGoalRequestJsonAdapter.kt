/*
 * Converts UserRewardGoalRequest to and from a JSON object with one "rewardId" field, passing the
 * value to a nullable String adapter obtained from Moshi. Reading ignores unknown keys, and
 * writing always emits the rewardId name.
 */
package com.lanlevan.lanlevan.models.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

class UserRewardGoalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRewardGoalRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rewardId")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "rewardId"
    )

    override fun toString(): String = "GeneratedJsonAdapter(UserRewardGoalRequest)"

    override fun fromJson(reader: JsonReader): UserRewardGoalRequest {
        // Stays null if the object has no "rewardId" key.
        var rewardId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns 0 for "rewardId" and -1 for any other name, whose name and value are then
            // skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> rewardId = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UserRewardGoalRequest(rewardId)
    }

    override fun toJson(writer: JsonWriter, userRewardGoalRequest: UserRewardGoalRequest?) {
        if (userRewardGoalRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rewardId")
        // The String adapter decides how a null rewardId is written.
        stringAdapter.toJson(writer, userRewardGoalRequest.rewardId)
        writer.endObject()
    }
}
