/*
 * Converts LinkSocialRequest to and from a five-key JSON object, using value adapters fetched from
 * Moshi once at construction. Reading matches each key against one options table, whose positions
 * are the when branch numbers, and builds the request only after the closing brace, so a required
 * value that is null or missing is rejected either way. Writing emits the same five keys in a
 * fixed order.
 */
package com.eldatra.auth.data.api.requests

import analytics.AnalyticsFlow
import com.eldatra.auth.data.api.models.UserAuthenticationMethod
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LinkSocialRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinkSocialRequest>() {
    /**
     * Positions here are the indices selectName returns, so reordering or inserting a key means
     * renumbering the branches in fromJson; for example "platform" is index 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "kountSessionId",
            "token",
            "userId",
            "platform",
            "launchSource",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "kountSessionId",
        )

    /**
     * Serves both the token and userId values, even though the label passed is "token".
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "token",
        )

    private val userAuthenticationMethodAdapter: JsonAdapter<UserAuthenticationMethod> =
        moshi.adapter(
            UserAuthenticationMethod::class.java,
            emptySet(),
            "platform",
        )

    private val flowAnalyticsAdapter: JsonAdapter<AnalyticsFlow> =
        moshi.adapter(
            AnalyticsFlow::class.java,
            emptySet(),
            "launchSource",
        )

    override fun fromJson(reader: JsonReader): LinkSocialRequest {
        // Locals stay null until their key is seen, and a repeated key overwrites the earlier
        // value, so the last occurrence wins.
        var kountSessionId: String? = null
        var token: String? = null
        var userId: String? = null
        var platform: UserAuthenticationMethod? = null
        var launchSource: AnalyticsFlow? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // kountSessionId is the only optional field: an explicit JSON null and an absent
                // key both leave it null.
                0 -> kountSessionId = nullableStringAdapter.fromJson(reader)

                1 -> token =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "token",
                            "token",
                            reader,
                        )

                2 -> userId =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "userId",
                            "userId",
                            reader,
                        )

                3 -> platform =
                    userAuthenticationMethodAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "platform",
                            "platform",
                            reader,
                        )

                4 -> launchSource =
                    flowAnalyticsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "launchSource",
                            "launchSource",
                            reader,
                        )

                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so the name and
                    // then its value must both be skipped to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A required field still null here was never present; for example, a body with only token
        // and userId fails on platform.
        return LinkSocialRequest(
            kountSessionId = kountSessionId,
            token = token ?: throw Util.missingProperty("token", "token", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            platform = platform ?: throw Util.missingProperty("platform", "platform", reader),
            launchSource = launchSource ?: throw Util.missingProperty("launchSource", "launchSource", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: LinkSocialRequest?,
    ) {
        // Only non-null writes are accepted; callers that may pass null need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("kountSessionId")
        // A null session id is passed through, so whether the key appears depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.kountSessionId)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)
        writer.name("platform")
        userAuthenticationMethodAdapter.toJson(writer, value.platform)
        writer.name("launchSource")
        flowAnalyticsAdapter.toJson(writer, value.launchSource)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LinkSocialRequest)"
}
