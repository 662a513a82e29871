/*
 * Names a data source with an optional version; INVALID is a shared instance whose version is
 * null.
 */
package com.eldatra.search.data.api.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataSource(
    val name: String,
    val version: String? = null
){
    companion object {
        @JvmField
        val INVALID = DataSource(
            name = "Invalid"
        )
    }
}
