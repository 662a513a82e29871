/*
 * Reads and writes ChecklistTaskConfigRaw as a JSON object for Moshi. The constructor gets one
 * delegate adapter per value shape from the given Moshi instance. fromJson walks the object key by
 * key against a fixed name table and stores each value in a local. It builds the data class only
 * after the whole object has been read. toJson writes all nine keys in a fixed order. The JSON key
 * priority maps to the order property in both directions.
 */
package com.lanlevan.lanlevan.fetchlib.data.deserializer

import com.lanlevan.lanlevan.models.checklist.ChecklistTaskType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChecklistTaskConfigRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChecklistTaskConfigRaw>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson depend on this order. Inserting a name would shift every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
      "subtitle", "priority", "points", "deepLinkUri", "taskType", "durationInDays",
      "numberOfRepetitionsToComplete")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * This adapter backs the required order property, which is read from the key priority. A JSON
   * null for priority is rejected rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "order")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "points")

  private val taskTypeAdapter: JsonAdapter<ChecklistTaskType> =
      moshi.adapter(ChecklistTaskType::class.java, emptySet(), "taskType")

  /**
   * Each key overwrites its local, so a repeated key keeps its last value. id, title, priority and
   * taskType must appear with non-null values, or reading fails with an error that names the
   * property.
   */
  override fun fromJson(reader: JsonReader): ChecklistTaskConfigRaw {
    var id: String? = null
    var title: String? = null
    var subtitle: String? = null
    var order: Int? = null
    var points: Int? = null
    var deepLinkUri: String? = null
    var taskType: ChecklistTaskType? = null
    var durationInDays: Int? = null
    var numberOfRepetitionsToComplete: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> subtitle = nullableStringAdapter.fromJson(reader)
        // The error names both the property order and the JSON key priority, so a failure points
        // at the key actually used in the input.
        3 -> order = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order", "priority",
            reader)
        4 -> points = nullableIntAdapter.fromJson(reader)
        5 -> deepLinkUri = nullableStringAdapter.fromJson(reader)
        6 -> taskType = taskTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taskType",
            "taskType", reader)
        7 -> durationInDays = nullableIntAdapter.fromJson(reader)
        8 -> numberOfRepetitionsToComplete = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required properties are checked only after endObject, so a missing key is reported once the
    // whole object has been consumed. For example, an object with id, title and taskType but no
    // priority fails here on order.
    reader.endObject()
    return ChecklistTaskConfigRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle,
        order = order ?: throw Util.missingProperty("order", "priority", reader),
        points = points,
        deepLinkUri = deepLinkUri,
        taskType = taskType ?: throw Util.missingProperty("taskType", "taskType", reader),
        durationInDays = durationInDays,
        numberOfRepetitionsToComplete = numberOfRepetitionsToComplete
    )
  }

  /**
   * Writes every key, null or not, in the same order as options. Whether names with null values
   * actually appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ChecklistTaskConfigRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("priority")
    intAdapter.toJson(writer, value_.order)
    writer.name("points")
    nullableIntAdapter.toJson(writer, value_.points)
    writer.name("deepLinkUri")
    nullableStringAdapter.toJson(writer, value_.deepLinkUri)
    writer.name("taskType")
    taskTypeAdapter.toJson(writer, value_.taskType)
    writer.name("durationInDays")
    nullableIntAdapter.toJson(writer, value_.durationInDays)
    writer.name("numberOfRepetitionsToComplete")
    nullableIntAdapter.toJson(writer, value_.numberOfRepetitionsToComplete)
    writer.endObject()
  }

    /**
     * Capacity 44 is the exact length of the result: a 21-character prefix, the 22-character type
     * name and the closing parenthesis.
     */
    override fun toString(): String {
        val string = StringBuilder(44).append("GeneratedJsonAdapter(").append("ChecklistTaskConfigRaw").append(')')
            .toString()
        return string
    }
}
