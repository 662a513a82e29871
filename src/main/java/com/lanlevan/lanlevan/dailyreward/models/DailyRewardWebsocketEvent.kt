/*
 * Carries a daily-reward websocket event's id, game id and expiration date, all with defaults, and
 * always reports its type as DAILY_REWARD.
 */
package com.lanlevan.lanlevan.dailyreward.models

import com.squareup.moshi.JsonClass
import org.joda.time.DateTime
import websocket.IncomingWebsocketEvent
import websocket.IncomingWebsocketEventType

@JsonClass(generateAdapter = true)
data class DailyRewardWebsocketEvent(
    val id: Int = 0,
    val gameId: String? = null,
    val expirationDate: DateTime? = null
) : IncomingWebsocketEvent() {

    override val type: IncomingWebsocketEventType
        get() = IncomingWebsocketEventType.DAILY_REWARD
}
