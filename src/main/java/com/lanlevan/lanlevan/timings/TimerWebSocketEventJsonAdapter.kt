/*
 * Reads and writes TimerWebSocketEvent as JSON with Moshi. Five keys feed constructor parameters.
 * The other nine, appVersion through marketplace, are assigned as properties on the built object.
 * fromJson gathers everything into locals in one pass, constructs the event, then applies only the
 * later properties whose keys actually appeared. toJson writes all fourteen keys in a fixed order.
 */
package com.lanlevan.lanlevan.timings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import timing.TimingResult

class TimerWebSocketEventJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TimerWebSocketEvent>() {
    /**
     * Index order here drives the when cases in fromJson: 0 to 4 are the constructor fields, and 5
     * to 13 are the properties set after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "metricName",
        "metricType",
        "timingData",
        "extraData",
        "commonData",
        "appVersion",
        "appBuild",
        "osVersion",
        "platform",
        "deviceTimestamp",
        "userId",
        "deviceId",
        "language",
        "marketplace"
    )
    /**
     * Also reused for metricType; both are non-null Strings, so one lookup serves both.
     */
    private val metricNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "metricName")
    private val timingDataAdapter: JsonAdapter<TimingResult.SuccessResult> = moshi.adapter(
        TimingResult.SuccessResult::class.java, emptySet(), "timingData"
    )
    /**
     * extraData and commonData share the same parameterized Map type; only the name argument, used
     * in lookup errors, differs.
     */
    private val extraDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "extraData"
    )
    private val commonDataAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "commonData"
    )
    /**
     * One String adapter serves all nine post-construction fields, appVersion through marketplace.
     */
    private val appVersionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "appVersion")

    override fun toString(): String = "GeneratedJsonAdapter(TimerWebSocketEvent)"
    /**
     * Parses in one pass, so keys may arrive in any order; a repeated key overwrites its earlier
     * value.
     */
    override fun fromJson(reader: JsonReader): TimerWebSocketEvent {
        var metricName: String? = null
        var metricType: String? = null
        var timingData: TimingResult.SuccessResult? = null
        var extraData: Map<String, Any>? = null
        var commonData: Map<String, Any>? = null
        var appVersion: String? = null
        // Each Set flag tells a key sent as null apart from an absent key: null still overwrites
        // the property, while absence leaves its constructed value untouched.
        var appVersionSet = false
        var appBuild: String? = null
        var appBuildSet = false
        var osVersion: String? = null
        var osVersionSet = false
        var platform: String? = null
        var platformSet = false
        var deviceTimestamp: String? = null
        var deviceTimestampSet = false
        var userId: String? = null
        var userIdSet = false
        var deviceId: String? = null
        var deviceIdSet = false
        var language: String? = null
        var languageSet = false
        var marketplace: String? = null
        var marketplaceSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both required strings reject an explicit null here, separately from the
                    // missing-key check after endObject.
                    metricName = metricNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metricName", "metricName", reader
                    )
                }

                1 -> {
                    metricType = metricNameAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "metricType", "metricType", reader
                    )
                }

                2 -> {
                    // timingData must be a SuccessResult object; a JSON null throws immediately.
                    timingData = timingDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timingData", "timingData", reader
                    )
                }

                3 -> {
                    // No null check, because extraData is nullable: an explicit null and a missing
                    // key both give null.
                    extraData = extraDataAdapter.fromJson(reader)
                }

                4 -> {
                    // Unlike extraData, commonData is required and may not be null.
                    commonData = commonDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "commonData", "commonData", reader
                    )
                }

                5 -> {
                    // Null is accepted and still marks the key as seen, so null is later assigned
                    // to the property.
                    appVersion = appVersionAdapter.fromJson(reader)
                    appVersionSet = true
                }

                6 -> {
                    appBuild = appVersionAdapter.fromJson(reader)
                    appBuildSet = true
                }

                7 -> {
                    osVersion = appVersionAdapter.fromJson(reader)
                    osVersionSet = true
                }

                8 -> {
                    platform = appVersionAdapter.fromJson(reader)
                    platformSet = true
                }

                9 -> {
                    deviceTimestamp = appVersionAdapter.fromJson(reader)
                    deviceTimestampSet = true
                }

                10 -> {
                    userId = appVersionAdapter.fromJson(reader)
                    userIdSet = true
                }

                11 -> {
                    deviceId = appVersionAdapter.fromJson(reader)
                    deviceIdSet = true
                }

                12 -> {
                    language = appVersionAdapter.fromJson(reader)
                    languageSet = true
                }

                13 -> {
                    marketplace = appVersionAdapter.fromJson(reader)
                    marketplaceSet = true
                }

                -1 -> {
                    // Keys outside the fourteen options are skipped with their values, so unknown
                    // fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing metricName, metricType, timingData or commonData throws missingProperty; e.g.
        // {"metricName":"a","metricType":"b","commonData":{}} fails on timingData.
        return TimerWebSocketEvent(
            metricName = metricName ?: throw Util.missingProperty("metricName", "metricName", reader),
            metricType = metricType ?: throw Util.missingProperty("metricType", "metricType", reader),
            timingData = timingData ?: throw Util.missingProperty("timingData", "timingData", reader),
            extraData = extraData,
            commonData = commonData ?: throw Util.missingProperty("commonData", "commonData", reader)
        ).apply {
            // Runs after construction, so each property keeps its constructed value unless the
            // JSON named its key; e.g. if only "userId":null is present, userId becomes null and
            // appVersion is left as constructed.
            if (appVersionSet) {
                this.appVersion = appVersion
            }
            if (appBuildSet) {
                this.appBuild = appBuild
            }
            if (osVersionSet) {
                this.osVersion = osVersion
            }
            if (platformSet) {
                this.platform = platform
            }
            if (deviceTimestampSet) {
                this.deviceTimestamp = deviceTimestamp
            }
            if (userIdSet) {
                this.userId = userId
            }
            if (deviceIdSet) {
                this.deviceId = deviceId
            }
            if (languageSet) {
                this.language = language
            }
            if (marketplaceSet) {
                this.marketplace = marketplace
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: TimerWebSocketEvent?) {
        // Null input is rejected; wrap with nullSafe() to handle nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("metricName")
        metricNameAdapter.toJson(writer, value_.metricName)
        writer.name("metricType")
        metricNameAdapter.toJson(writer, value_.metricType)
        writer.name("timingData")
        timingDataAdapter.toJson(writer, value_.timingData)
        writer.name("extraData")
        extraDataAdapter.toJson(writer, value_.extraData)
        writer.name("commonData")
        commonDataAdapter.toJson(writer, value_.commonData)
        writer.name("appVersion")
        // The nine appended properties are written on every call, even though fromJson treats each
        // of them as optional.
        appVersionAdapter.toJson(writer, value_.appVersion)
        writer.name("appBuild")
        appVersionAdapter.toJson(writer, value_.appBuild)
        writer.name("osVersion")
        appVersionAdapter.toJson(writer, value_.osVersion)
        writer.name("platform")
        appVersionAdapter.toJson(writer, value_.platform)
        writer.name("deviceTimestamp")
        appVersionAdapter.toJson(writer, value_.deviceTimestamp)
        writer.name("userId")
        appVersionAdapter.toJson(writer, value_.userId)
        writer.name("deviceId")
        appVersionAdapter.toJson(writer, value_.deviceId)
        writer.name("language")
        appVersionAdapter.toJson(writer, value_.language)
        writer.name("marketplace")
        appVersionAdapter.toJson(writer, value_.marketplace)
        writer.endObject()
    }
}
