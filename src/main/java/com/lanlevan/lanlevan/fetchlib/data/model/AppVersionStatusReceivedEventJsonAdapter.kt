package com.lanlevan.lanlevan.fetchlib.data.model

import app.update.version.AppVersionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The adapter Moshi's codegen makes for [AppVersionStatusReceivedEvent] (WebSocketEventParser's
 * "app_version" branch). Moshi finds it by name only when the event carries
 * @JsonClass(generateAdapter = true). Every property is nullable with a null default, so absent
 * keys stay null.
 */
class AppVersionStatusReceivedEventJsonAdapter(moshi: Moshi) : JsonAdapter<AppVersionStatusReceivedEvent>() {
    /**
     * The fromJson branches use these names by position (0 versionCode, 1 type, 2
     * rolloutFraction). Reorder names and branches together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("versionCode", "type", "rolloutFraction")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "versionCode")

    private val nullableAppVersionTypeAdapter: JsonAdapter<AppVersionType?> =
        moshi.adapter(AppVersionType::class.java, emptySet(), "type")

    private val nullableDoubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "rolloutFraction")

    override fun toString(): String = "GeneratedJsonAdapter(AppVersionStatusReceivedEvent)"

    override fun fromJson(reader: JsonReader): AppVersionStatusReceivedEvent {
        var versionCode: Int? = null
        var type: AppVersionType? = null
        var rolloutFraction: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not listed. That name and its value are skipped, so
            // extra server keys never fail the parse.
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave versionCode null. The event cannot tell
                // them apart.
                0 -> versionCode = nullableIntAdapter.fromJson(reader)
                1 -> type = nullableAppVersionTypeAdapter.fromJson(reader)
                2 -> rolloutFraction = nullableDoubleAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppVersionStatusReceivedEvent(versionCode = versionCode, type = type, rolloutFraction = rolloutFraction)
    }

    /**
     * Every key is written, including null ones. Whether a null value actually appears depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AppVersionStatusReceivedEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("versionCode")
        nullableIntAdapter.toJson(writer, value_.versionCode)
        writer.name("type")
        nullableAppVersionTypeAdapter.toJson(writer, value_.type)
        writer.name("rolloutFraction")
        nullableDoubleAdapter.toJson(writer, value_.rolloutFraction)
        writer.endObject()
    }
}
