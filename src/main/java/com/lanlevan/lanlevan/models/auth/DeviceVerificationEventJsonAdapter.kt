/*
 * Reads and writes DeviceVerificationEvent as a JSON object through Moshi. deviceStatus is
 * required, while eventType may be left out and then takes its declared default. fromJson records
 * in mask0 whether eventType was read. It builds the event directly when eventType was present, or
 * through a cached reflective defaults constructor when it was not. toJson writes both keys in
 * order.
 */
package com.lanlevan.lanlevan.models.auth

import app.events6.IterableEventType
import com.eldatra.user.data.api.models.User
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceVerificationEventJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceVerificationEvent>() {
    /**
     * selectName returns 0 for deviceStatus and 1 for eventType; these indexes match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("deviceStatus", "eventType")

    private val deviceStatusAdapter: JsonAdapter<User.DeviceStatus> = moshi.adapter(User.DeviceStatus::class.java,
            emptySet(), "deviceStatus")

    private val eventTypeAdapter: JsonAdapter<IterableEventType> = moshi.adapter(IterableEventType::class.java,
            emptySet(), "eventType")

    @Volatile
    private var constructorCache: Constructor<DeviceVerificationEvent>? = null

    override fun fromJson(reader: JsonReader): DeviceVerificationEvent {
        var deviceStatus: User.DeviceStatus? = null
        var eventType: IterableEventType? = null
        // Only bit 1 is ever cleared, because eventType is the one property with a default;
        // deviceStatus has no default and is checked for presence instead.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for deviceStatus throws unexpectedNull at once, so the variable
                // stays null only when the key is absent.
                0 -> deviceStatus = deviceStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceStatus",
                    "deviceStatus", reader)
                1 -> {
                    eventType = eventTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                            "eventType", reader)
                    // 0xfffffffd is -1 with bit 1 cleared.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A match means eventType was read, and its branch never stores null, so the cast
        // succeeds. For input holding only deviceStatus, mask0 stays -1 and the else branch runs
        // instead.
        return if (mask0 == 0xfffffffd.toInt()) {
            // All parameters present
            DeviceVerificationEvent(
                    deviceStatus = deviceStatus ?: throw Util.missingProperty("deviceStatus",
                                "deviceStatus", reader),
                    eventType = eventType as IterableEventType
            )
        } else {
            // The lookup runs once; later calls reuse the cached constructor.
            val localConstructor: Constructor<DeviceVerificationEvent> = this.constructorCache ?:
            DeviceVerificationEvent::class.java.getDeclaredConstructor(User.DeviceStatus::class.java,
                    IterableEventType::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorCache = it }
            // When bit 1 is still set, the null eventType passed here is replaced by
            // DEVICE_STATUS_UPDATED inside the constructor.
            localConstructor.newInstance(
                deviceStatus ?: throw Util.missingProperty("deviceStatus", "deviceStatus", reader),
                eventType,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable uses need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: DeviceVerificationEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("deviceStatus")
        deviceStatusAdapter.toJson(writer, value.deviceStatus)
        writer.name("eventType")
        eventTypeAdapter.toJson(writer, value.eventType)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
            append("GeneratedJsonAdapter(").append("DeviceVerificationEvent")
                .append(')') }
}
