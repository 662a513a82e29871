/*
 * Declares the form-encoded POST for scan logs. Each argument becomes one url-encoded field under
 * log[0], so a call sends exactly one entry.
 */
package com.microblink.internal

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LogServiceRemote {

    /**
     * The path is an absolute URL, so Retrofit sends the request there whatever base URL the
     * client was built with.
     */
    @FormUrlEncoded
    @POST("https://licensing.service.example/api/debugs/linux_scan_logs")
    suspend fun linux(
        @Field("log[0]blink_receipt_id")
        blinkReceiptId: String,
        @Field("log[0]request")
        request: String,
        @Field("log[0]response")
        response: String,
        @Field("log[0]status_code")
        statusCode: Int,
        @Field("log[0]duration")
        duration: Long,
        @Field("log[0]frame_idx")
        frameIdx: Int,
        @Field("log[0]file_size")
        fileSize: Long
    ): String?

    companion object {
        const val BASE_URL = "https://licensing.service.example"
    }
}
