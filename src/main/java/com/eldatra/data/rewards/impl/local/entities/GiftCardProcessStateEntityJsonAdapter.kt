/*
 * Reads and writes the gift card process state as one JSON object: the "processState" string picks
 * one of five subtypes, and each subtype's own adapter handles the remaining fields. On read, the
 * label is found first and the whole object goes to the chosen adapter. On write, the label is
 * emitted before the subtype's fields.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

// Picks the subtype adapter from the "processState" label in the JSON object
@Suppress("unused")
internal class GiftCardProcessStateEntityJsonAdapter(moshi: Moshi) :
    JsonAdapter<GiftCardProcessStateEntity>() {

    /**
     * No fallback adapter is set, so a missing label or one outside these five makes reading throw
     * instead of returning null.
     */
    private val polymorphicAdapter: JsonAdapter<GiftCardProcessStateEntity> = PolymorphicJsonAdapterFactory
        .of(GiftCardProcessStateEntity::class.java, "processState")
        .withSubtype(GiftCardProcessStateEntity.Approved::class.java, "APPROVED")
        .withSubtype(GiftCardProcessStateEntity.Canceled::class.java, "CANCELED")
        .withSubtype(GiftCardProcessStateEntity.Completed::class.java, "COMPLETED")
        .withSubtype(GiftCardProcessStateEntity.Denied::class.java, "DENIED")
        .withSubtype(GiftCardProcessStateEntity.Pending::class.java, "PENDING_APPROVAL")
        .create(GiftCardProcessStateEntity::class.java, emptySet(), moshi) as JsonAdapter<GiftCardProcessStateEntity>

    override fun fromJson(reader: JsonReader): GiftCardProcessStateEntity? {
        with(reader) {
            return polymorphicAdapter.fromJson(this)
        }
    }

    override fun toJson(writer: JsonWriter, value: GiftCardProcessStateEntity?) {
        with(writer) {
            polymorphicAdapter.toJson(this, value)
        }
    }
}
