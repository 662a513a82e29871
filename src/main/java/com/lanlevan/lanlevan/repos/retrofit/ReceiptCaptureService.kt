/*
 * Retrofit endpoints for submitting a receipt and sending a scanner result, each sent with an
 * Authorization header and returned as an RxJava Single.
 */
package com.lanlevan.lanlevan.repos.retrofit

import com.eldatra.data.scan.impl.network.models.submission.MicroBlinkReceiptRequest
import com.eldatra.data.receipt.api.models.RewardReceipt
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface ReceiptCaptureService {

    /* @Body can take POJO or RequestBody */
    @POST("receipt/submit")
    fun createReceipt(@Header("Authorization") token: String,
                      @Body params: HashMap<String, String>): Single<RewardReceipt>

    @POST("receipt/processMicroblink")
    fun processMicroBlinkReceipt(@Header("Authorization") token: String,
                                 @Body request: MicroBlinkReceiptRequest): Single<ResponseBody>
}
