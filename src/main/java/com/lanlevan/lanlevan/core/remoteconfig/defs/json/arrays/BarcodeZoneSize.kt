/*
 * Turns a remote JSON array setting into a flow of integer lists, decoding each emitted string and
 * keeping at most two entries.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.json.arrays

import com.eldatra.config.remote.RemoteJsonArray

import configflow.asFlow

import remoteconfig.RemoteConfigProvider

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

object BarcodeZoneSize : RemoteJsonArray(
    "barcode_scan_zone_size", default = "[280, 198]"
) {

    context(RemoteConfigProvider)
    fun asSize(): Flow<List<Int>> = asFlow(this@RemoteConfigProvider, this).map {
        val list: List<Int> = try {
            Json.decodeFromString(deserializer = ListSerializer(Int.serializer()), string = it)
        } catch (ex: Exception) {
            // Unparsable or non-integer text becomes an empty list instead of failing the flow.
            listOf()
        }

        // For example "[280, 198, 5]" gives [280, 198] and "[280]" gives [280].
        list.take(2)
    }
}
