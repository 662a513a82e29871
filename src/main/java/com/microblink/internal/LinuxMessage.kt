/*
 * Holds one scan log entry. The SerializedName keys fix the JSON field names Gson reads when the
 * worker parses a stored message.
 */
package com.microblink.internal

import com.google.gson.annotations.SerializedName

data class LinuxMessage(
    @SerializedName("blinkReceiptId")
    val blinkReceiptId: String,
    @SerializedName("request")
    val request: String,
    @SerializedName("response")
    val response: String,
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("duration")
    val duration: Long,
    @SerializedName("frameIdx")
    val frameIdx: Int,
    @SerializedName("fileSize")
    val fileSize: Long
)
