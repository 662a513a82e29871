/*
 * Wraps one non-null CompletedContent, stored under property completed.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkMilestoneCompleted(
    public val completed: CompletedContent,
)
