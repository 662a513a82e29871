/*
 * Holds the sparks balance, mode and tutorial state, keyed as intro in JSON, and reports itself as
 * a state-changed event.
 */
package com.eldatra.sparks.core

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import events.SparksEvent
import events.SparksEventType

@JsonClass(generateAdapter = true)
internal data class SparksState(
    val currentBalance: Int,
    val sparksMode: SparksMode,
    @Json(name = "intro")
    val introState: SparksTutorialUserState = SparksTutorialUserState.COMPLETE,
) : SparksEvent() {

    override fun eventType(): SparksEventType = SparksEventType.SPARKS_STATE_CHANGED
}
