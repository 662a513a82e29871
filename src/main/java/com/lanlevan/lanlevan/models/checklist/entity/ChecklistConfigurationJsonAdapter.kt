/*
 * Moshi adapter that turns a JSON object into a `ChecklistConfiguration` and back, mapping the
 * JSON keys "header" and "taskGroups" to `headerLabel` and `taskGroupConfigs`. One nested adapter
 * per property is built once from the supplied `Moshi`. `fromJson` collects fields into local
 * nullable variables in any key order and only then builds the object. `id` and `taskGroups` are
 * required, and the other three may be absent or null.
 */
package com.lanlevan.lanlevan.models.checklist.entity

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskGroupConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ChecklistConfigurationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChecklistConfiguration>() {
    /**
     * The position of each name here is the index `selectName` returns, so it must match the
     * `when` branches in `fromJson`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "header", "points",
        "usesGroupRestrictions", "taskGroups")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val headerLabelAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "headerLabel")

    /**
     * `javaObjectType` asks for the boxed `Integer` adapter, which accepts a JSON null, where the
     * primitive int adapter would not.
     */
    private val pointsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "points")

    private val usesGroupRestrictionsAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "usesGroupRestrictions")

    private val taskGroupConfigsAdapter: JsonAdapter<List<ChecklistTaskGroupConfig>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ChecklistTaskGroupConfig::class.java),
            emptySet(), "taskGroupConfigs")

    /**
     * 44 is only the builder's starting capacity. The text is
     * "GeneratedJsonAdapter(ChecklistConfiguration)".
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChecklistConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): ChecklistConfiguration {
        var id: String? = null
        var headerLabel: String? = null
        var points: Int? = null
        var usesGroupRestrictions: Boolean? = null
        var taskGroupConfigs: List<ChecklistTaskGroupConfig>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Matches the next key against `options`. A repeated key is read again, and its last
            // value wins.
            when (reader.selectName(options)) {
                // An explicit JSON null for "id" fails here at once. A missing "id" is caught only
                // after the object ends.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> headerLabel = headerLabelAdapter.fromJson(reader)
                2 -> points = pointsAdapter.fromJson(reader)
                3 -> usesGroupRestrictions = usesGroupRestrictionsAdapter.fromJson(reader)
                4 -> taskGroupConfigs = taskGroupConfigsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("taskGroupConfigs", "taskGroups", reader)
                -1 -> {
                    // Unknown keys are dropped along with their whole value, nested objects
                    // included, so new server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked here, after the whole object has been read. The
        // missing-property error names both the Kotlin property and the JSON key.
        return ChecklistConfiguration(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            headerLabel = headerLabel,
            points = points,
            usesGroupRestrictions = usesGroupRestrictions,
            taskGroupConfigs = taskGroupConfigs ?: throw Util.missingProperty("taskGroupConfigs",
                "taskGroups", reader)
        )
    }

    /**
     * This adapter is not null-safe. Callers wanting nullable output must wrap it with
     * `nullSafe()`.
     */
    override fun toJson(writer: JsonWriter, value_: ChecklistConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All five keys are written every time, using the JSON names. Whether a null
        // `headerLabel`, `points` or `usesGroupRestrictions` appears in the output depends on the
        // writer's `serializeNulls` setting.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("header")
        headerLabelAdapter.toJson(writer, value_.headerLabel)
        writer.name("points")
        pointsAdapter.toJson(writer, value_.points)
        writer.name("usesGroupRestrictions")
        usesGroupRestrictionsAdapter.toJson(writer, value_.usesGroupRestrictions)
        writer.name("taskGroups")
        taskGroupConfigsAdapter.toJson(writer, value_.taskGroupConfigs)
        writer.endObject()
    }
}
