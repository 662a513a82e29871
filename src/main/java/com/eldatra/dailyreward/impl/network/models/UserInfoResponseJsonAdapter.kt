/*
 * Converts UserInfoResponse to and from JSON, handing the nested activeCampaign object to the
 * NetworkActiveCampaign adapter taken from Moshi. fromJson reads the four keys in any order and
 * rejects explicit nulls for both dates and totalGamesPlayed. It clears a bit in mask0 when
 * totalGamesPlayed appears, so its default of 0 applies only when the key is absent. With every
 * defaulted field present it calls the constructor directly. Otherwise it invokes the cached
 * default-argument constructor by reflection. toJson writes all four fields in a fixed order.
 */
package com.eldatra.dailyreward.impl.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.time.LocalDateTime
import kotlin.jvm.Volatile

internal class UserInfoResponseJsonAdapter(moshi: Moshi) : JsonAdapter<UserInfoResponse>() {
    public override fun toString(): String = "GeneratedJsonAdapter(${"UserInfoResponse"})"

    /**
     * selectName returns these positions, which must match the numbered branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "coolDownDate",
            "expirationDate",
            "totalGamesPlayed",
            "activeCampaign",
        )

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "coolDownDate")

    /**
     * Built for the primitive long, so a JSON null yields null, which fromJson rejects rather than
     * turning into 0.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "totalGamesPlayed")

    /**
     * Nullable: a JSON null or a missing key both leave activeCampaign null, and a present object
     * goes through NetworkActiveCampaign's own required-date checks.
     */
    private val campaignAdapter: JsonAdapter<NetworkActiveCampaign?> =
        moshi.adapter(NetworkActiveCampaign::class.java, emptySet(), "activeCampaign")

    /**
     * Volatile so the cached reflective constructor is visible across threads, and concurrent
     * first calls just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserInfoResponse>? = null

    public override fun fromJson(reader: JsonReader): UserInfoResponse {
        var coolDownDate: LocalDateTime? = null
        var expirationDate: LocalDateTime? = null
        // The 0L start is only a placeholder. When the key is absent, bit 2 stays set and the
        // constructor's own default supplies the value.
        var totalGamesPlayed: Long? = 0L
        var activeCampaign: NetworkActiveCampaign? = null
        // Bit 2 stands for totalGamesPlayed, parameter index 2. The other properties declare no
        // defaults, so no bits are cleared for them.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    coolDownDate = localDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "coolDownDate",
                            "coolDownDate",
                            reader,
                        )
                }
                1 -> {
                    expirationDate = localDateTimeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "expirationDate",
                            "expirationDate",
                            reader,
                        )
                }
                2 -> {
                    // An explicit "totalGamesPlayed": null throws here instead of falling back to
                    // the default.
                    totalGamesPlayed = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "totalGamesPlayed",
                            "totalGamesPlayed",
                            reader,
                        )
                    // Clear bit 2: totalGamesPlayed was read and its default is not needed
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    // No null check, because a campaign is optional.
                    activeCampaign = campaignAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: if totalGamesPlayed is read, mask0 = -1 and 0xfffffffb = 0xfffffffb (only bit 2
        // clear), so the direct call runs. If it is absent, mask0 stays -1 and the reflective path
        // applies the default 0.
        if (mask0 == 0xfffffffb.toInt()) {
            return UserInfoResponse(
                coolDownDate = coolDownDate ?: throw Util.missingProperty("coolDownDate", "coolDownDate", reader),
                expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                totalGamesPlayed = totalGamesPlayed as Long,
                activeCampaign = activeCampaign
            )
        } else {
            // Parameter types must follow UserInfoResponse's constructor order, then the mask int
            // and the marker. Adding or reordering properties requires the same change here.
            val localConstructor: Constructor<UserInfoResponse> =
                this.constructorRef ?: UserInfoResponse::class.java.getDeclaredConstructor(
                    LocalDateTime::class.java,
                    LocalDateTime::class.java,
                    Long::class.javaPrimitiveType,
                    NetworkActiveCampaign::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The required dates are checked before the reflective call as well, so a missing date
            // throws the same error on both paths.
            return localConstructor.newInstance(
                coolDownDate ?: throw Util.missingProperty("coolDownDate", "coolDownDate", reader),
                expirationDate ?: throw Util.missingProperty("expirationDate", "expirationDate", reader),
                totalGamesPlayed,
                activeCampaign,
                mask0,
                null,
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: UserInfoResponse?) {
        // Null top-level values are refused, and callers needing them must wrap with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coolDownDate")
        localDateTimeAdapter.toJson(writer, value.coolDownDate)
        writer.name("expirationDate")
        localDateTimeAdapter.toJson(writer, value.expirationDate)
        writer.name("totalGamesPlayed")
        longAdapter.toJson(writer, value.totalGamesPlayed)
        writer.name("activeCampaign")
        // A null campaign is handed to campaignAdapter as null, and the JsonWriter's null settings
        // decide whether the key is kept.
        campaignAdapter.toJson(writer, value.activeCampaign)
        writer.endObject()
    }
}
