/*
 * Converts JSON objects into UserMomentDetails values and back using Moshi. The constructor asks
 * Moshi once for a delegate adapter for each property type and keeps them in read-only fields.
 * fromJson walks the object's keys, matches each one through the options table to a numbered
 * branch, and stores its value in a local. Once the object is closed, fromJson checks that every
 * non-nullable property was present and builds the data class. toJson writes every property in one
 * fixed order, and neither method keeps state between calls.
 */
package com.lanlevan.lanlevan.loyalty.model

import com.lanlevan.lanlevan.loyalty.LoyaltyProgram
import rewards.model.RewardType
import org.joda.time.DateTime
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [Moshi] generated JSON adapter
 */
@Suppress(
    "ClassName",
    "DEPRECATION_ERROR",
    "RedundantVisibilityModifier",
    "RedundantExplicitType",
    "LocalVariableName",
)
/**
 * All delegate lookups run at construction, so a Moshi instance that has no adapter for DateTime,
 * RewardType or LoyaltyProgram makes construction throw rather than the first read.
 */
internal class UserMomentDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<UserMomentDetails>() {
    /**
     * selectName returns the position of a name in this list, so position i must match branch i in
     * fromJson. For example "rewardType" is at 13 and is handled by branch 13. Inserting or
     * reordering a name means renumbering every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "momentName",
        "momentId",
        "momentDescription",
        "momentImageUrl",
        "momentText",
        "partnerId",
        "maxPointCap",
        "maxAttemptCap",
        "becomesActiveAt",
        "joinedAt",
        "expiresAt",
        "pointValue",
        "payerId",
        "rewardType",
        "rewardId",
        "numberOfEntries",
        "currentPoints",
        "currentAttempts",
        "isLimitReached",
        "nextRewardDate",
        "loyaltyProgramIdentifier",
        "hideUserPrompt"
    )

    /**
     * Shared by all six non-null String properties. Moshi's String adapter returns null for a JSON
     * null, so fromJson checks each result itself and throws unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "momentName"
    )

    /**
     * The boxed Integer type gets Moshi's null-tolerant Int adapter, so JSON null reads as null.
     * One instance serves every Int? property; the name argument only labels the property in
     * Moshi's lookup errors.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(),
        "maxPointCap"
    )

    /**
     * Both this adapter and nullableDateTimeAdapter use the same DateTime lookup. They differ only
     * in that fromJson rejects null for the three required dates and accepts it for
     * nextRewardDate.
     */
    private val dateTimeAdapter: JsonAdapter<DateTime> = moshi.adapter(
        DateTime::class.java, emptySet(),
        "becomesActiveAt"
    )

    /**
     * Same String lookup as stringAdapter, kept as a separate field so payerId and rewardId can
     * stay null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "payerId"
    )

    /**
     * A null from this adapter is stored as is, because rewardType is optional.
     */
    private val rewardTypeAdapter: JsonAdapter<RewardType?> = moshi.adapter(
        RewardType::class.java,
        emptySet(), "rewardType"
    )

    /**
     * Requested with the primitive boolean type, and used only for isLimitReached, which must be
     * present.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(),
        "isLimitReached"
    )

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(
        DateTime::class.java,
        emptySet(), "nextRewardDate"
    )

    /**
     * loyaltyProgramIdentifier is required, so a null result from this adapter is rejected in
     * fromJson.
     */
    private val loyaltyProgramAdapter: JsonAdapter<LoyaltyProgram> = moshi.adapter(
        LoyaltyProgram::class.java, emptySet(),
        "loyaltyProgramIdentifier"
    )

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(),
        "hideUserPrompt"
    )

    /**
     * The capacity 39 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 17 for "UserMomentDetails" and 1 for ")".
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("UserMomentDetails").append(')')
    }

    override fun fromJson(reader: JsonReader): UserMomentDetails {
        // Every local starts as null, meaning "not seen yet". For required properties this lets
        // the final constructor call tell a missing key from a present one.
        var momentName: String? = null
        var momentId: String? = null
        var momentDescription: String? = null
        var momentImageUrl: String? = null
        var momentText: String? = null
        var partnerId: String? = null
        var maxPointCap: Int? = null
        var maxAttemptCap: Int? = null
        var becomesActiveAt: DateTime? = null
        var joinedAt: DateTime? = null
        var expiresAt: DateTime? = null
        var pointValue: Int? = null
        var payerId: String? = null
        var rewardType: RewardType? = null
        var rewardId: String? = null
        var numberOfEntries: Int? = null
        var currentPoints: Int? = null
        var currentAttempts: Int? = null
        var isLimitReached: Boolean? = null
        var nextRewardDate: DateTime? = null
        var loyaltyProgramIdentifier: LoyaltyProgram? = null
        var hideUserPrompt: Boolean? = null
        // beginObject throws if the next token is not an object, so arrays or bare values are
        // rejected before any field is read.
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order. If a key repeats, the later value overwrites the earlier
            // one, but an explicit null for a required key throws as soon as it is read.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed. Without skipValue, the unknown key's value would be
                    // read as the next name and the loop would lose its place.
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present but set to JSON null fails here with unexpectedNull. A
                    // key that is absent is caught later by missingProperty, so the two errors
                    // tell those cases apart.
                    momentName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "momentName",
                        "momentName",
                        reader
                    )
                }

                1 -> {
                    momentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "momentId",
                        "momentId",
                        reader
                    )
                }

                2 -> {
                    momentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "momentDescription",
                            "momentDescription",
                            reader
                        )
                }

                3 -> {
                    momentImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "momentImageUrl",
                            "momentImageUrl",
                            reader
                        )
                }

                4 -> {
                    momentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "momentText",
                        "momentText",
                        reader
                    )
                }

                5 -> {
                    partnerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "partnerId",
                        "partnerId",
                        reader
                    )
                }

                6 -> {
                    // Optional properties take the delegate's result unchecked. An explicit null
                    // and an absent key both end as null in the result, so a round trip cannot
                    // tell them apart.
                    maxPointCap = intAdapter.fromJson(reader)
                }

                7 -> {
                    maxAttemptCap = intAdapter.fromJson(reader)
                }

                8 -> {
                    becomesActiveAt = dateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "becomesActiveAt",
                            "becomesActiveAt",
                            reader
                        )
                }

                9 -> {
                    joinedAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "joinedAt",
                        "joinedAt",
                        reader
                    )
                }

                10 -> {
                    expiresAt = dateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "expiresAt",
                        "expiresAt",
                        reader
                    )
                }

                11 -> {
                    pointValue = intAdapter.fromJson(reader)
                }

                12 -> {
                    payerId = nullableStringAdapter.fromJson(reader)
                }

                13 -> {
                    rewardType = rewardTypeAdapter.fromJson(reader)
                }

                14 -> {
                    rewardId = nullableStringAdapter.fromJson(reader)
                }

                15 -> {
                    numberOfEntries = intAdapter.fromJson(reader)
                }

                16 -> {
                    currentPoints = intAdapter.fromJson(reader)
                }

                17 -> {
                    currentAttempts = intAdapter.fromJson(reader)
                }

                18 -> {
                    isLimitReached = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isLimitReached",
                        "isLimitReached",
                        reader
                    )
                }

                19 -> {
                    nextRewardDate = nullableDateTimeAdapter.fromJson(reader)
                }

                20 -> {
                    loyaltyProgramIdentifier = loyaltyProgramAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "loyaltyProgramIdentifier",
                            "loyaltyProgramIdentifier",
                            reader
                        )
                }

                21 -> {
                    hideUserPrompt = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        // endObject consumes the closing brace before validation, so a missingProperty error is
        // raised with the reader already past this object.
        reader.endObject()
        // Required properties are checked in constructor-argument order, so when several are
        // missing the error names the first one in this list, e.g. momentId before partnerId.
        return UserMomentDetails(
            momentName = momentName ?: throw Util.missingProperty(
                "momentName",
                "momentName",
                reader
            ),
            momentId = momentId ?: throw Util.missingProperty("momentId", "momentId", reader),
            momentDescription = momentDescription ?: throw Util.missingProperty(
                "momentDescription",
                "momentDescription",
                reader
            ),
            momentImageUrl = momentImageUrl ?: throw Util.missingProperty(
                "momentImageUrl",
                "momentImageUrl",
                reader
            ),
            momentText = momentText ?: throw Util.missingProperty(
                "momentText",
                "momentText",
                reader
            ),
            partnerId = partnerId ?: throw Util.missingProperty(
                "partnerId",
                "partnerId",
                reader
            ),
            maxPointCap = maxPointCap,
            maxAttemptCap = maxAttemptCap,
            becomesActiveAt = becomesActiveAt ?: throw Util.missingProperty(
                "becomesActiveAt",
                "becomesActiveAt",
                reader
            ),
            joinedAt = joinedAt ?: throw Util.missingProperty("joinedAt", "joinedAt", reader),
            expiresAt = expiresAt ?: throw Util.missingProperty(
                "expiresAt",
                "expiresAt",
                reader
            ),
            pointValue = pointValue,
            payerId = payerId,
            rewardType = rewardType,
            rewardId = rewardId,
            numberOfEntries = numberOfEntries,
            currentPoints = currentPoints,
            currentAttempts = currentAttempts,
            isLimitReached = isLimitReached ?: throw Util.missingProperty(
                "isLimitReached",
                "isLimitReached",
                reader
            ),
            nextRewardDate = nextRewardDate,
            loyaltyProgramIdentifier = loyaltyProgramIdentifier ?: throw Util.missingProperty(
                "loyaltyProgramIdentifier",
                "loyaltyProgramIdentifier",
                reader
            ),
            hideUserPrompt = hideUserPrompt
        )
    }

    /**
     * Every property is written under the same key that fromJson reads, so output from this method
     * parses back into an equal value.
     */
    override fun toJson(writer: JsonWriter, value: UserMomentDetails?) {
        if (value == null) {
            // A null top-level value is refused instead of being written as JSON null; nullable
            // callers must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Names are written in the same order as the options table, so the output key order is
        // fixed regardless of how the input was ordered.
        writer.name("momentName")
        stringAdapter.toJson(writer, value.momentName)
        writer.name("momentId")
        stringAdapter.toJson(writer, value.momentId)
        writer.name("momentDescription")
        stringAdapter.toJson(writer, value.momentDescription)
        writer.name("momentImageUrl")
        stringAdapter.toJson(writer, value.momentImageUrl)
        writer.name("momentText")
        stringAdapter.toJson(writer, value.momentText)
        writer.name("partnerId")
        stringAdapter.toJson(writer, value.partnerId)
        writer.name("maxPointCap")
        // For a null property the delegate writes a null value. Whether the key then appears in
        // the output depends on the writer's serializeNulls setting, since Moshi drops a null
        // name/value pair when that setting is off.
        intAdapter.toJson(writer, value.maxPointCap)
        writer.name("maxAttemptCap")
        intAdapter.toJson(writer, value.maxAttemptCap)
        writer.name("becomesActiveAt")
        dateTimeAdapter.toJson(writer, value.becomesActiveAt)
        writer.name("joinedAt")
        dateTimeAdapter.toJson(writer, value.joinedAt)
        writer.name("expiresAt")
        dateTimeAdapter.toJson(writer, value.expiresAt)
        writer.name("pointValue")
        intAdapter.toJson(writer, value.pointValue)
        writer.name("payerId")
        nullableStringAdapter.toJson(writer, value.payerId)
        writer.name("rewardType")
        rewardTypeAdapter.toJson(writer, value.rewardType)
        writer.name("rewardId")
        nullableStringAdapter.toJson(writer, value.rewardId)
        writer.name("numberOfEntries")
        intAdapter.toJson(writer, value.numberOfEntries)
        writer.name("currentPoints")
        intAdapter.toJson(writer, value.currentPoints)
        writer.name("currentAttempts")
        intAdapter.toJson(writer, value.currentAttempts)
        writer.name("isLimitReached")
        booleanAdapter.toJson(writer, value.isLimitReached)
        writer.name("nextRewardDate")
        nullableDateTimeAdapter.toJson(writer, value.nextRewardDate)
        writer.name("loyaltyProgramIdentifier")
        loyaltyProgramAdapter.toJson(writer, value.loyaltyProgramIdentifier)
        writer.name("hideUserPrompt")
        nullableBooleanAdapter.toJson(writer, value.hideUserPrompt)
        writer.endObject()
    }
}
