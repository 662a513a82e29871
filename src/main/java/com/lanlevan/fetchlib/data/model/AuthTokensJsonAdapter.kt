package com.lanlevan.fetchlib.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime

/**
 * The adapter Moshi's codegen makes for [AuthTokens] (the stored "tokens" preference that
 * TokenRepository reads and writes; the network form is read by MoshiAuthTokenAdapter). Moshi finds
 * it by name only when AuthTokens carries @JsonClass(generateAdapter = true).
 */
class AuthTokensJsonAdapter(moshi: Moshi) : JsonAdapter<AuthTokens>() {
    /**
     * Order matters: selectName returns the position in this list, and the when below matches it
     * (0 userId … 4 expireDate).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("userId", "accessToken", "refreshToken", "createdUserIndicator", "expireDate")

    /**
     * One String adapter serves all three token fields. The field name passed here only labels
     * Moshi's lookup errors.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "createdUserIndicator")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> =
        moshi.adapter(DateTime::class.java, emptySet(), "expireDate")

    override fun toString(): String = "GeneratedJsonAdapter(AuthTokens)"

    override fun fromJson(reader: JsonReader): AuthTokens {
        var userId: String? = null
        var accessToken: String? = null
        var refreshToken: String? = null
        var createdUserIndicator: Boolean? = null
        var expireDate: DateTime? = null
        // Tells an absent expireDate from an explicit JSON null. Both end as null here, because
        // the constructor's default is null.
        var expireDateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null in a required field fails at once and names the field. It does not
                // wait until construction.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                2 -> refreshToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                3 -> createdUserIndicator = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdUserIndicator", "createdUserIndicator", reader)
                4 -> {
                    // Unlike the other fields, expireDate may be null, so its result is taken as
                    // is, with no unexpectedNull check.
                    expireDate = nullableDateTimeAdapter.fromJson(reader)
                    expireDateSet = true
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra stored fields
                    // do not break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent defaulted properties take the constructor's defaults (false, null).
        return AuthTokens(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken", reader),
            createdUserIndicator = createdUserIndicator ?: false,
            expireDate = if (expireDateSet) expireDate else null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthTokens?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("refreshToken")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("createdUserIndicator")
        booleanAdapter.toJson(writer, value_.createdUserIndicator)
        // A null expireDate is written as JSON null, or dropped when the writer does not serialize
        // nulls. Either form reads back as null.
        writer.name("expireDate")
        nullableDateTimeAdapter.toJson(writer, value_.expireDate)
        writer.endObject()
    }
}
