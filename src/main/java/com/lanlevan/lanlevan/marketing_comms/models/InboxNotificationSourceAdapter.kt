/*
 * Maps ChannelType to its integer value for JSON and back, and falls back to ITERABLE when no
 * constant has the parsed number.
 */
package com.lanlevan.lanlevan.marketing_comms.models

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class InboxNotificationSourceAdapter {
    @FromJson
    fun fromJson(value: String): ChannelType {
        // Non-numeric text throws NumberFormatException.
        val typeInt = value.toInt()
        val channelType = ChannelType.values().associateBy { it.value }
        val type = channelType[typeInt]

        return type ?: ChannelType.ITERABLE
    }

    @ToJson
    fun toJson(source: ChannelType): Int {
        return source.value
    }
}
