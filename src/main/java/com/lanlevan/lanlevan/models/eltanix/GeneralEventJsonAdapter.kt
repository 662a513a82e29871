/*
 * Converts GeneralEvent to and from JSON with Moshi, using one adapter per property obtained at
 * construction. Reading accepts keys in any order, ignores unknown ones, and leaves absent keys
 * null. Because no property has a default, the constructor is always called directly, without the
 * bit mask or reflection that EltaNixEventsJsonAdapter uses. Writing emits the three names in a
 * fixed order.
 */
package com.lanlevan.lanlevan.models.eltanix

import org.joda.time.LocalDateTime

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter

internal class GeneralEventJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralEvent>() {
    /**
     * Each name maps by its position to the 0, 1 and 2 branches in fromJson, so reordering these
     * names changes which property receives which value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "eventDate",
            "userViewed")
    private val eventTypeAdapter: JsonAdapter<OneEventType?> = moshi.adapter(OneEventType::class.java,
            emptySet(), "eventType")
    private val eventDateAdapter: JsonAdapter<LocalDateTime?> = moshi.adapter(LocalDateTime::class.java, emptySet(),
            "eventDate")
    /**
     * The boxed Boolean type lets a JSON null for userViewed read as null instead of failing.
     */
    private val userViewedAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "userViewed")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "GeneralEvent" + ')'
    }

    override fun fromJson(reader: JsonReader): GeneralEvent {
        reader.beginObject()
        var eventType: OneEventType? = null
        var eventDate: LocalDateTime? = null
        var userViewed: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> eventType = eventTypeAdapter.fromJson(reader)
                1 -> eventDate = eventDateAdapter.fromJson(reader)
                2 -> userViewed = userViewedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties whose keys never appeared reach the constructor as null, so an empty JSON
        // object produces a GeneralEvent with all three properties null.
        return GeneralEvent(
                eventType = eventType,
                eventDate = eventDate,
                userViewed = userViewed
        )
    }

    /**
     * A null property still gets its name written. Whether that name appears in the output depends
     * on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: GeneralEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.name("eventDate")
        eventDateAdapter.toJson(writer, value.eventDate)
        writer.name("userViewed")
        userViewedAdapter.toJson(writer, value.userViewed)
        writer.endObject()
    }
}
