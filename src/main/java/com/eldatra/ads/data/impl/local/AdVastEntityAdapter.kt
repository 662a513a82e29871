/*
 * Maps an AdVastEntity to and from a flat string map, leaving the surrounding JSON to Moshi. All
 * three fields are required when reading.
 */
package com.eldatra.ads.data.impl.local

import com.eldatra.ads.data.impl.local.entities.AdVastEntity
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.ToJson

internal class AdVastEntityAdapter {
    /**
     * verificationURL wins over verificationUrl when both are present. Any absent field throws
     * JsonDataException.
     */
    @FromJson
    fun fromJson(json: Map<String, String>): AdVastEntity =
        AdVastEntity(
            vendorKey = json["vendorKey"] ?: throw JsonDataException("Missing required property: vendorKey"),
            verificationUrl = json["verificationURL"] ?: json["verificationUrl"] ?: throw JsonDataException(
                "Missing required property: verificationUrl"),
            verificationParams = json["verificationParams"] ?: throw JsonDataException(
                "Missing required property: verificationParams")
        )

    /**
     * The URL is written under both spellings, so a reader that checks either key finds it.
     */
    @ToJson
    fun toJson(adVastEntity: AdVastEntity): Map<String, String> =
        mapOf(
            "vendorKey" to adVastEntity.vendorKey,
            "verificationURL" to adVastEntity.verificationUrl,
            "verificationUrl" to adVastEntity.verificationUrl,
            "verificationParams" to adVastEntity.verificationParams
        )
}
