package com.eldatra.sparks.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import sparks.SparksMode
import sparks.SparksTutorialUserState
import com.eldatra.websocket.core.models.IncomingWebsocketEvent
import com.lanlevan.lanlevan.events.IncomingWebsocketEventType

/**
 * An absent "intro" key leaves introState at COMPLETE through the Kotlin default.
 */
@JsonClass(generateAdapter = true)
data class SparksState(
    val currentBalance: Int,
    val sparksMode: SparksMode,
    @Json(name = "intro") val introState: SparksTutorialUserState = SparksTutorialUserState.COMPLETE,
) : IncomingWebsocketEvent() {

    /**
     * Lets the websocket layer route this payload as a sparks state change.
     */
    override fun getEventType() = IncomingWebsocketEventType.SPARKS_STATE_CHANGED
}
