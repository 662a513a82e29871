/*
 * Wraps one non-null NetworkAppList, stored under property appList.
 */
package com.eldatra.play.impl.network.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkMilestoneAppList(
    public val appList: NetworkAppList,
)
