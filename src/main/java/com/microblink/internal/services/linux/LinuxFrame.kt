/*
 * Holds a bitmap together with the identifiers and settings sent with it, and turns everything
 * except the bitmap into JSON through the shared Gson instance.
 */
package com.microblink.internal.services.linux

import android.graphics.Bitmap
import com.google.gson.annotations.SerializedName
import com.microblink.core.Timberland
import com.microblink.core.internal.SerializationUtils

data class LinuxFrame(
    @Transient @get:JvmName("bitmap") val bitmap: Bitmap,
    @SerializedName("blinkReceiptId") @get:JvmName("blinkReceiptId") val blinkReceiptId: String,
    @SerializedName("frameIdx") @get:JvmName("index") val index: Int,
    @SerializedName("googleVision") @get:JvmName("googleVision") val googleVision: Int,
    @SerializedName("walmartOcr") @get:JvmName("walmartOcr") val walmartOcr: Boolean,
    @SerializedName("bannerId") @get:JvmName("bannerId") val bannerId: Int,
    @SerializedName("countryCode") @get:JvmName("countryCode") val countryCode: String,
    @SerializedName("packageName") @get:JvmName("packageName") val packageName: String,
    @SerializedName("versionName") @get:JvmName("versionName") val versionName: String
) {

    /**
     * If serialization fails, the error is logged and the exception's text is returned in place of
     * JSON, so this method always returns a string.
     */
    fun toJson() = try {
        SerializationUtils.gson.toJson(this)
    } catch (throwable: Throwable) {
        Timberland.e(throwable)
        throwable.toString()
    }

}
