/*
 * Converts MemberLeaderboardRankingResponse objects to and from JSON objects with eight named
 * keys, using adapters taken from Moshi for strings, primitive numbers, nullable wrappers and
 * PersonalRecord. fromJson collects values into nullable locals and records in a bit mask which of
 * the three optional properties appeared. It then builds the object with the plain constructor
 * when all three were present and otherwise through a cached reflective constructor that fills in
 * defaults. toJson writes all eight keys in declaration order. LeaderboardResponseJsonAdapter
 * reaches this code through Moshi for each ranking entry.
 */
package com.lanlevan.lanlevan.models.leaderboard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

class MemberLeaderboardRankingResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MemberLeaderboardRankingResponse>() {
    /**
     * selectName returns the position of a name in this list, so indices 0 to 7 in fromJson follow
     * this order exactly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "member", "displayName", "imageUrl", "score", "rank", "friendsCount",
        "completedPR", "personalRecord"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "member"
    )

    /**
     * Uses the primitive double type, so a JSON null for score yields null from fromJson and is
     * rejected with unexpectedNull.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType, emptySet(), "score"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(),
        "rank"
    )

    /**
     * The boxed Integer type allows null, unlike intAdapter, which serves the required rank.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "friendsCount"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "completedPR"
    )

    private val nullablePersonalRecordAdapter: JsonAdapter<PersonalRecord?> =
        moshi.adapter(
            PersonalRecord::class.java, emptySet(),
            "personalRecord"
        )

    /**
     * Cached after the first lookup; concurrent first reads may each look it up, and the last
     * assignment is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MemberLeaderboardRankingResponse>? = null

    override fun fromJson(reader: JsonReader): MemberLeaderboardRankingResponse {
        reader.beginObject()
        var member: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        var score: Double? = null
        var rank: Int? = null
        var friendsCount: Int? = null
        var completedPR: Boolean? = null
        var personalRecord: PersonalRecord? = null
        // Bits 5, 6 and 7 stand for friendsCount, completedPR and personalRecord, and each is
        // cleared when its key is read, even if the value is null.
        var mask0 = -1

        while (reader.hasNext()) {
            // Unknown keys are skipped whole, and a key seen twice keeps its last value.
            when (reader.selectName(options)) {
                0 -> member = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "member", "member", reader
                )
                1 -> displayName = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "displayName", "displayName", reader
                )
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "imageUrl", "imageUrl", reader
                )
                3 -> score = doubleAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "score", "score", reader
                )
                4 -> rank = intAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "rank", "rank", reader
                )
                5 -> {
                    // A JSON null is stored as is; the nullable adapters never throw on null,
                    // unlike the five required fields above.
                    friendsCount = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    completedPR = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    personalRecord = nullablePersonalRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Example: with all three optional keys present the mask is -1 minus 0x20, 0x40 and 0x80,
        // which is 0xffffff1f. With only friendsCount present it is 0xffffffdf, and the reflective
        // path runs.
        reader.endObject()
        // Every property with a default value was present, so the primary constructor suffices
        return if (mask0 == 0xffffff1f.toInt()) {
            // The five required values are checked for absence; a key that was present but null
            // already failed inside the loop.
            if (member == null) {
                throw missingProperty("member", "member", reader)
            }
            if (displayName == null) {
                throw missingProperty("displayName", "displayName", reader)
            }
            if (imageUrl == null) {
                throw missingProperty("imageUrl", "imageUrl", reader)
            }
            if (score == null) {
                throw missingProperty("score", "score", reader)
            }
            if (rank == null) {
                throw missingProperty("rank", "rank", reader)
            }
            MemberLeaderboardRankingResponse(
                member,
                displayName,
                imageUrl,
                score,
                rank,
                friendsCount,
                completedPR,
                personalRecord
            )
        } else {
            // Parameters match the data class in order, followed by the mask as an Int and a
            // marker slot that receives null.
            val localConstructor: Constructor<MemberLeaderboardRankingResponse> =
                this.constructorRef ?: MemberLeaderboardRankingResponse::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, PersonalRecord::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // These checks run after the constructor lookup, so a failing read still caches the
            // constructor first.
            if (member == null) {
                throw missingProperty("member", "member", reader)
            }
            if (displayName == null) {
                throw missingProperty("displayName", "displayName", reader)
            }
            if (imageUrl == null) {
                throw missingProperty("imageUrl", "imageUrl", reader)
            }
            if (score == null) {
                throw missingProperty("score", "score", reader)
            }
            if (rank == null) {
                throw missingProperty("rank", "rank", reader)
            }
            // Optional fields whose bits are still set arrive as null and are replaced with their
            // declared defaults, which are also null, so both paths yield the same values.
            localConstructor.newInstance(
                member, displayName, imageUrl, score, rank, friendsCount,
                completedPR, personalRecord, mask0, null
            )
        }
    }

    /**
     * Every key is written in the order of the options list, including optional ones holding null.
     */
    override fun toJson(writer: JsonWriter, value_: MemberLeaderboardRankingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("member")
        stringAdapter.toJson(writer, value_.member)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("score")
        doubleAdapter.toJson(writer, value_.score)
        writer.name("rank")
        intAdapter.toJson(writer, value_.rank)
        writer.name("friendsCount")
        nullableIntAdapter.toJson(writer, value_.friendsCount)
        writer.name("completedPR")
        nullableBooleanAdapter.toJson(writer, value_.completedPR)
        writer.name("personalRecord")
        nullablePersonalRecordAdapter.toJson(writer, value_.personalRecord)
        writer.endObject()
    }

    override fun toString(): String {
        // 54 is the exact length of the result: 21 for the prefix, 32 for the class name and 1 for
        // the closing parenthesis.
        return buildString(54) {
            append("GeneratedJsonAdapter(")
            append("MemberLeaderboardRankingResponse")
            append(')')
        }
    }
}
