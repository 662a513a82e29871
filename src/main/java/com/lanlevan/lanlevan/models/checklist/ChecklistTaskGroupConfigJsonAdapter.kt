/*
 * Converts ChecklistTaskGroupConfig to and from JSON with Moshi, mapping the JSON keys priority
 * and tasks onto the order and taskConfigsRaw properties. Four adapters come from the given Moshi:
 * required strings, nullable strings shared by title and imageUrl, ints, and a list of
 * ChecklistTaskConfig. fromJson fills nullable locals while walking the object and builds the
 * group after endObject. This means id, priority and tasks must each appear with a non-null value,
 * while title and imageUrl may be absent or null. toJson writes all five keys in the same order.
 */
package com.lanlevan.lanlevan.models.checklist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A `JsonAdapter` for [ChecklistTaskGroupConfig] with Moshi.
 */
@Suppress(
    "unused",
    "protected",
)
class ChecklistTaskGroupConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ChecklistTaskGroupConfig>() {

	private val options: JsonReader.Options = JsonReader.Options.of(
	        "id",
	        "title",
	        "priority",
	        "imageUrl",
	        "tasks",
	)

	private val idAdapter: JsonAdapter<String> = moshi.adapter(
	        String::class.java,
	        emptySet(),
	        "id"
	)

	private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
	        String::class.java,
	        emptySet(),
	        "title"
	)

	/**
	 * Order has no default, so a priority key that never appears fails when the group is built.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(
	        Int::class.java,
	        emptySet(),
	        "order"
	)

	private val taskConfigsAdapter: JsonAdapter<List<ChecklistTaskConfig>> = moshi.adapter(
	        Types.newParameterizedType(
	                List::class.java,
			ChecklistTaskConfig::class.java
	        ),
	        emptySet(),
	        "taskConfigsRaw"
	)

	override fun fromJson(reader: JsonReader): ChecklistTaskGroupConfig {
	    var id: String? = null
	    var title: String? = null
	    var order: Int? = null
	    var imageUrl: String? = null
	    var taskConfigsRaw: List<ChecklistTaskConfig>? = null

	    reader.beginObject()
	    while (reader.hasNext()) {
	        when (reader.selectName(options)) {
	            0 -> {
	                id = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
	            }
	            1 -> {
	                // Title and imageUrl accept an explicit null and stay null when absent, unlike
	                // the three required keys.
	                title = stringAdapter.fromJson(reader)
	            }
	            2 -> {
	                // Error messages name both the property and its JSON key, here order and
	                // priority, so they show the wire name too.
	                order = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("order", "priority", reader)
	            }
	            3 -> {
	                imageUrl = stringAdapter.fromJson(reader)
	            }
	            4 -> {
	                // The list is kept in the order received; sorting by priority happens only in
	                // ChecklistTaskGroupConfig.sortedTasks.
	                taskConfigsRaw = taskConfigsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("taskConfigsRaw", "tasks", reader)
	            }
	            else -> {
	                reader.skipName()
	                reader.skipValue()
	            }
	        }
	    }
	    reader.endObject()
	    return ChecklistTaskGroupConfig(
	        id = id ?: throw Util.missingProperty("id", "id", reader),
	        title = title,
	        order = order ?: throw Util.missingProperty("order", "priority", reader),
	        imageUrl = imageUrl,
	        taskConfigsRaw = taskConfigsRaw ?: throw Util.missingProperty("taskConfigsRaw", "tasks", reader)
	    )
	}

	override fun toJson(writer: JsonWriter, value: ChecklistTaskGroupConfig?) {
	    if (value == null) {
	        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	    }
	    writer.beginObject()
	    writer.name("id")
	    idAdapter.toJson(writer, value.id)
	    writer.name("title")
	    stringAdapter.toJson(writer, value.title)
	    // Writes order under priority and taskConfigsRaw under tasks, so fromJson can read this
	    // output back.
	    writer.name("priority")
	    intAdapter.toJson(writer, value.order)
	    writer.name("imageUrl")
	    stringAdapter.toJson(writer, value.imageUrl)
	    writer.name("tasks")
	    taskConfigsAdapter.toJson(writer, value.taskConfigsRaw)
	    writer.endObject()
	}

	override fun toString(): String {
    return buildString(46) {
        append("GeneratedJsonAdapter(").append("ChecklistTaskGroupConfig").append(')')
    }
}
}
