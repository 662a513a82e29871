/*
 * Converts LeaderboardResponse objects to and from JSON objects with six named keys, handing each
 * value to an adapter taken from the Moshi instance at construction. fromJson reads the keys in
 * any order into local variables and uses a bit mask to record which of the two trailing
 * properties appeared. It then calls either the plain constructor or a reflective constructor that
 * fills in defaults, which is looked up once and cached. toJson writes all six keys in a fixed
 * order. Each ranking entry goes through whatever adapter Moshi supplies for
 * MemberLeaderboardRankingResponse.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor
import org.joda.time.DateTime

class LeaderboardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<LeaderboardResponse>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * depend on this order, and -1 means an unlisted key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "leaderboardId", "baseLeaderboardId", "displayName", "calculatedOn", "rankings",
        "ownerRanking"
    )

    /**
     * This single adapter is reused for all three String properties, not just leaderboardId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "leaderboardId"
    )

    private val timestampAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java, emptySet(), "calculatedOn"
    )

    private val listOfMemberLeaderboardRankingResponseAdapter:
            JsonAdapter<List<MemberLeaderboardRankingResponse>> =
            moshi.adapter(
                Types.newParameterizedType(
                    List::class.java,
                    MemberLeaderboardRankingResponse::class.java
                ), emptySet(), "rankings"
            )

    private val memberLeaderboardRankingResponseAdapter:
            JsonAdapter<MemberLeaderboardRankingResponse> =
            moshi.adapter(
                MemberLeaderboardRankingResponse::class.java,
                emptySet(), "ownerRanking"
            )

    /**
     * Filled lazily on the first read that needs the defaults constructor; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LeaderboardResponse>? = null

    override fun fromJson(reader: JsonReader): LeaderboardResponse {
        reader.beginObject()
        var leaderboardId: String? = null
        var baseLeaderboardId: String? = null
        var displayName: String? = null
        var calculatedOn: DateTime? = null
        var rankings: List<MemberLeaderboardRankingResponse>? = null
        var ownerRanking: MemberLeaderboardRankingResponse? = null
        // All bits start set; bit 4 is cleared when rankings appears and bit 5 when ownerRanking
        // appears, matching their parameter positions.
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys have both name and value skipped, and a repeated key simply overwrites
            // the value read earlier.
            when (reader.selectName(options)) {
                0 -> leaderboardId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "leaderboardId", "leaderboardId", reader
                )
                1 -> baseLeaderboardId = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "baseLeaderboardId", "baseLeaderboardId", reader
                )
                2 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "displayName", "displayName", reader
                )
                3 -> calculatedOn = timestampAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "calculatedOn", "calculatedOn", reader
                )
                4 -> {
                    rankings = listOfMemberLeaderboardRankingResponseAdapter.fromJson(reader)
                        ?: throw unexpectedNull("rankings",
                            "rankings", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // There is no null check here, so an explicit JSON null for ownerRanking is
                    // accepted and still clears bit 5, which passes null rather than leaving the
                    // parameter to its default.
                    ownerRanking = memberLeaderboardRankingResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, the mask picks the constructor: with both trailing keys present
        // it is -1 minus 0x10 and 0x20, which is 0xffffffcf; with only rankings it is 0xffffffef,
        // so the reflective branch runs.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor suffices
        return if (mask0 == 0xffffffcf.toInt()) {
            if (leaderboardId == null) {
                throw missingProperty("leaderboardId", "leaderboardId", reader)
            }
            if (baseLeaderboardId == null) {
                throw missingProperty("baseLeaderboardId", "baseLeaderboardId", reader)
            }
            if (displayName == null) {
                throw missingProperty("displayName", "displayName", reader)
            }
            if (calculatedOn == null) {
                throw missingProperty("calculatedOn", "calculatedOn", reader)
            }
            // rankings cannot be null here, because bit 4 is cleared only after a non-null read,
            // so the cast below holds.
            LeaderboardResponse(
                leaderboardId,
                baseLeaderboardId,
                displayName,
                calculatedOn,
                rankings as List<MemberLeaderboardRankingResponse>,
                ownerRanking
            )
        } else {
            // The extra Int parameter takes the mask, whose set bits mark parameters to replace
            // with defaults, and the trailing marker parameter receives null.
            val localConstructor: Constructor<LeaderboardResponse> =
                this.constructorRef ?: LeaderboardResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, DateTime::class.java,
                    List::class.java, MemberLeaderboardRankingResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required properties are checked only after the constructor lookup, so a missing one
            // still triggers and caches the lookup before throwing.
            if (leaderboardId == null) {
                throw missingProperty("leaderboardId", "leaderboardId", reader)
            }
            if (baseLeaderboardId == null) {
                throw missingProperty("baseLeaderboardId", "baseLeaderboardId", reader)
            }
            if (displayName == null) {
                throw missingProperty("displayName", "displayName", reader)
            }
            if (calculatedOn == null) {
                throw missingProperty("calculatedOn", "calculatedOn", reader)
            }
            // rankings or ownerRanking may be null here when their bits are still set; the mask
            // tells the constructor to use defaults in those positions.
            localConstructor.newInstance(
                leaderboardId, baseLeaderboardId, displayName, calculatedOn,
                rankings, ownerRanking, mask0, null
            )
        }
    }

    /**
     * ownerRanking is written even when it is null; whether its key then appears depends on how
     * the writer handles nulls.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderboardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboardId")
        stringAdapter.toJson(writer, value_.leaderboardId)
        writer.name("baseLeaderboardId")
        stringAdapter.toJson(writer, value_.baseLeaderboardId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("calculatedOn")
        timestampAdapter.toJson(writer, value_.calculatedOn)
        writer.name("rankings")
        listOfMemberLeaderboardRankingResponseAdapter.toJson(writer, value_.rankings)
        writer.name("ownerRanking")
        memberLeaderboardRankingResponseAdapter.toJson(writer, value_.ownerRanking)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 is the exact length of the result: 21 characters of prefix, 19 of
        // class name and 1 closing parenthesis.
        return buildString(41) {
            append("GeneratedJsonAdapter(")
            append("LeaderboardResponse")
            append(')')
        }
    }
}
