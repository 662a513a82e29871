/*
 * Reads and writes a NetworkLandingMilestone through one polymorphic delegate built once from the
 * given Moshi, which chooses among three subtype adapters by the string under the "contentType"
 * key.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

class NetworkLandingMilestoneJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkLandingMilestone>() {

    // Picks the milestone subtype from the "contentType" label.
    private val delegate: JsonAdapter<NetworkLandingMilestone> =
        PolymorphicJsonAdapterFactory.of(NetworkLandingMilestone::class.java, "contentType")
            .withSubtype(NetworkLandingMilestone.Completed::class.java, "APP_LANDING_MILESTONE_CONTENT_TYPE_COMPLETED")
            .withSubtype(NetworkLandingMilestone.Incomplete::class.java, "APP_LANDING_MILESTONE_CONTENT_TYPE_INCOMPLETE")
            .withSubtype(NetworkLandingMilestone.NextUp::class.java, "APP_LANDING_MILESTONE_CONTENT_TYPE_NEXT_UP")
            .create(NetworkLandingMilestone::class.java, emptySet(), moshi) as JsonAdapter<NetworkLandingMilestone>

    /**
     * A label matching none of the three strings makes reading fail, since no default subtype is
     * set.
     */
    override fun fromJson(reader: JsonReader) = delegate.fromJson(reader)

    override fun toJson(
        writer: JsonWriter,
        value: NetworkLandingMilestone?
    ) {
        // Writing chooses the subtype by the value's runtime class, so only the three registered
        // classes are accepted.
        delegate.toJson(writer, value)
    }
}
