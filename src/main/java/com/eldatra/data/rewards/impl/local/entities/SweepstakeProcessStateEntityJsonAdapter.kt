/*
 * Reads and writes process states through one polymorphic adapter built at construction. That
 * adapter maps the labels COMPLETE, LIVE and NOWDRAWING to the three nested state classes, and
 * both overrides forward to it.
 */
package com.eldatra.data.rewards.impl.local.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

internal class SweepstakeProcessStateEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SweepstakeProcessStateEntity>() {
    // Picks the concrete state from the "processState" label.
    @Suppress("UNCHECKED_CAST")
    val runtimeAdapter: JsonAdapter<SweepstakeProcessStateEntity> =
        PolymorphicJsonAdapterFactory.of(SweepstakeProcessStateEntity::class.java, "processState")
            .withSubtype(SweepstakeProcessStateEntity.Complete::class.java, "COMPLETE")
            .withSubtype(SweepstakeProcessStateEntity.Live::class.java, "LIVE")
            .withSubtype(SweepstakeProcessStateEntity.NowDrawing::class.java, "NOWDRAWING")
            .create(SweepstakeProcessStateEntity::class.java, emptySet(), moshi)
            as JsonAdapter<SweepstakeProcessStateEntity>

    /**
     * No default subtype is registered, so an unknown or absent processState label makes decoding
     * fail rather than return null.
     */
    override fun fromJson(reader: JsonReader): SweepstakeProcessStateEntity? =
        runtimeAdapter.fromJson(reader)

    /**
     * The label matching the value's class is written along with the state's own fields.
     */
    override fun toJson(writer: JsonWriter, value_: SweepstakeProcessStateEntity?) {
        runtimeAdapter.toJson(writer, value_)
    }
}
