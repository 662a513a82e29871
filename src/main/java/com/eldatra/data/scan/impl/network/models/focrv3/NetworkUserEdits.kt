/*
 * Holds userSetStore, the only edit field, which may be null.
 */
package com.eldatra.data.scan.impl.network.models.focrv3

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class NetworkUserEdits(
    val userSetStore: String?,
)
