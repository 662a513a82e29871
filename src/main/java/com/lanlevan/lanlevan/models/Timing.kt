/*
 * Plain data holder with six non-null fields that TimingJsonAdapter requires on read and always
 * writes.
 */
package com.lanlevan.lanlevan.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Timing(
    val metricType: String,
    val metricName: String,
    val runtime: Long,
    val pausetime: Long,
    val timestamp: Long,
    val prefixes: List<String>
)
