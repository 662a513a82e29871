/*
 * Converts between JSON objects and MemberLeaderboardRanking values using Moshi. The constructor
 * gets one delegate adapter per distinct property type, and fromJson and toJson send each property
 * through them. fromJson matches keys against a fixed options table and collects the values into
 * locals. It records in mask0 which of the three optional keys it saw, and that mask decides
 * between calling the primary constructor and a defaults constructor found by reflection and
 * cached in constructorCache. toJson writes the ten keys back in options order.
 */
package com.lanlevan.lanlevan.models.leaderboard.entity

import com.lanlevan.lanlevan.models.leaderboard.PersonalRecord
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MemberLeaderboardRankingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MemberLeaderboardRanking>() {
    /**
     * selectName returns an index into this list, so its order must match the when branches in
     * fromJson: 0 is leaderboardId and 9 is personalRecord. Any key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("leaderboardId",
        "userId", "member", "displayName", "imageUrl", "score", "rank", "friendsCount",
        "completedPR", "personalRecord")

    /**
     * This one adapter serves every String property (leaderboardId, userId, member, displayName,
     * imageUrl) for both reading and writing.
     */
    private val leaderboardIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "leaderboardId")

    /**
     * Primitive types are requested for score and rank, which the constructor takes as non-null
     * values.
     */
    private val scoreAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
        emptySet(), "score")

    private val rankAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "rank")

    /**
     * Boxed types are requested for friendsCount and completedPR so these nullable properties can
     * read and write null.
     */
    private val friendsCountAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "friendsCount")

    private val completedPRAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "completedPR")

    private val personalRecordAdapter: JsonAdapter<PersonalRecord?> = moshi.adapter(PersonalRecord::class.java,
        emptySet(), "personalRecord")

    /**
     * Capacity 46 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MemberLeaderboardRanking")
        append(')')
    }

    @Volatile
    private var constructorCache: Constructor<MemberLeaderboardRanking>? = null

    /**
     * A required key that is present with a null value fails at once. A required key that never
     * appears fails only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): MemberLeaderboardRanking {
        var score: Double? = null
        var rank: Int? = null
        var friendsCount: Int? = null
        var completedPR: Boolean? = null
        var personalRecord: PersonalRecord? = null
        var leaderboardId: String? = null
        var userId: String? = null
        var member: String? = null
        var displayName: String? = null
        var imageUrl: String? = null
        // Each set bit marks a constructor parameter that takes its default. Bits 7, 8 and 9 match
        // the parameter positions of friendsCount, completedPR and personalRecord, and each is
        // cleared when its key is read, even if the JSON value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included, so extra fields don't break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    leaderboardId = leaderboardIdAdapter.fromJson(reader)
                    if (leaderboardId == null) {
                        throw Util.unexpectedNull("leaderboardId", "leaderboardId", reader)
                    }
                }
                1 -> {
                    userId = leaderboardIdAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    member = leaderboardIdAdapter.fromJson(reader)
                    if (member == null) {
                        throw Util.unexpectedNull("member", "member", reader)
                    }
                }
                3 -> {
                    displayName = leaderboardIdAdapter.fromJson(reader)
                    if (displayName == null) {
                        throw Util.unexpectedNull("displayName", "displayName", reader)
                    }
                }
                4 -> {
                    imageUrl = leaderboardIdAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                    }
                }
                5 -> {
                    score = scoreAdapter.fromJson(reader)
                    if (score == null) {
                        throw Util.unexpectedNull("score", "score", reader)
                    }
                }
                6 -> {
                    rank = rankAdapter.fromJson(reader)
                    if (rank == null) {
                        throw Util.unexpectedNull("rank", "rank", reader)
                    }
                }
                7 -> {
                    friendsCount = friendsCountAdapter.fromJson(reader)
                    // There is no null check here: a present friendsCount key, null or not,
                    // replaces the constructor default with the value read.
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    completedPR = completedPRAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    personalRecord = personalRecordAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffc7f is -1 with 0x80, 0x100 and 0x200 cleared, meaning all three optional keys
        // were present. Example: if the JSON lacks only completedPR, bit 8 stays set, mask0 is
        // 0xfffffd7f, and the reflective branch runs so completedPR gets its default.
        return if (mask0 == 0xfffffc7f.toInt()) {
            // All arguments either have a value or have a default one, call primary constructor
            // directly and don't bother collecting the arguments.
            MemberLeaderboardRanking(
                leaderboardId = leaderboardId ?:
                throw Util.missingProperty("leaderboardId", "leaderboardId", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                member = member ?: throw Util.missingProperty("member", "member", reader),
                displayName = displayName ?: throw Util.missingProperty("displayName",
                    "displayName", reader), imageUrl = imageUrl ?:
                throw Util.missingProperty("imageUrl", "imageUrl", reader),
                score = score ?: throw Util.missingProperty("score", "score",
                    reader), rank = rank ?: throw Util.missingProperty("rank", "rank",
                    reader), friendsCount = friendsCount, completedPR = completedPR,
                personalRecord = personalRecord,
                )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MemberLeaderboardRanking> =
                this.constructorCache ?: MemberLeaderboardRanking::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Double::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaObjectType,
                    Boolean::class.javaObjectType, PersonalRecord::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{
                    // The parameter list above must track MemberLeaderboardRanking's constructor:
                    // ten property types, then the Int mask and the marker. A mismatch makes
                    // getDeclaredConstructor throw NoSuchMethodException.
                    this.constructorCache = it}
            // Arguments follow the lookup order: the ten properties, then mask0 so that its set
            // bits select defaults, then null for the marker. Required values are checked first,
            // so a missing one throws before any construction.
            localConstructor.newInstance(
                    leaderboardId ?:
                    throw Util.missingProperty("leaderboardId", "leaderboardId", reader),
                    userId ?: throw Util.missingProperty("userId", "userId", reader),
                    member ?: throw Util.missingProperty("member", "member", reader),
                    displayName ?: throw Util.missingProperty("displayName", "displayName", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
                    score ?: throw Util.missingProperty("score", "score", reader), rank ?:
                    throw Util.missingProperty("rank", "rank", reader), friendsCount, completedPR,
                    personalRecord,
                    mask0,
                    null
            )
        }
    }

    /**
     * Writes all ten keys in options order. Whether a null optional property shows up in the
     * output depends on its delegate and on the writer's serializeNulls setting. A null value_ is
     * rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: MemberLeaderboardRanking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("leaderboardId")
        leaderboardIdAdapter.toJson(writer, value_.leaderboardId)
        writer.name("userId")
        leaderboardIdAdapter.toJson(writer, value_.userId)
        writer.name("member")
        leaderboardIdAdapter.toJson(writer, value_.member)
        writer.name("displayName")
        leaderboardIdAdapter.toJson(writer, value_.displayName)
        writer.name("imageUrl")
        leaderboardIdAdapter.toJson(writer, value_.imageUrl)
        writer.name("score")
        scoreAdapter.toJson(writer, value_.score)
        writer.name("rank")
        rankAdapter.toJson(writer, value_.rank)
        writer.name("friendsCount")
        friendsCountAdapter.toJson(writer, value_.friendsCount)
        writer.name("completedPR")
        completedPRAdapter.toJson(writer, value_.completedPR)
        writer.name("personalRecord")
        personalRecordAdapter.toJson(writer, value_.personalRecord)
        writer.endObject()
    }
}
