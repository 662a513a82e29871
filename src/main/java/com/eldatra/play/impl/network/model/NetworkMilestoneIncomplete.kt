/*
 * Holds one non-null IncompleteContent, serialized by Moshi under property incomplete.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkMilestoneIncomplete(
    public val incomplete: IncompleteContent,
)
