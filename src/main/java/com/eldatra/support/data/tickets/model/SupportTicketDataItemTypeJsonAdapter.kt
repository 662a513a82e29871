/*
 * Wraps a Moshi polymorphic adapter for SupportTicketDataItemType, built once in init. Both
 * reading and writing choose the subtype from the "type" label, and only RECEIPT is registered,
 * mapping to Receipt.
 */
package com.eldatra.support.data.tickets.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

public class SupportTicketDataItemTypeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SupportTicketDataItemType>() {
    private val delegate: JsonAdapter<SupportTicketDataItemType>

    init {
        // Subtypes are selected by the "type" label; unknown labels decode to null.
        val adapter =
            PolymorphicJsonAdapterFactory.of(SupportTicketDataItemType::class.java, "type")
                .withSubtype(SupportTicketDataItemType.Receipt::class.java, "RECEIPT")
                .withDefaultValue(null)
                .create(SupportTicketDataItemType::class.java, emptySet(), moshi)
        // create returns a nullable adapter of unchecked type, hence the cast; the Receipt subtype
        // adapter is resolved from the given Moshi at this point.
        this.delegate = adapter as JsonAdapter<SupportTicketDataItemType>
    }

    /**
     * The result is nullable because an unrecognised label yields null instead of an exception.
     */
    public override fun fromJson(reader: JsonReader): SupportTicketDataItemType? = delegate.fromJson(reader)

    public override fun toJson(writer: JsonWriter, value: SupportTicketDataItemType?): Unit =
        delegate.toJson(writer, value)
}
