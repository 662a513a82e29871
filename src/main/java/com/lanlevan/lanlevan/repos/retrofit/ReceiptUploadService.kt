/*
 * Retrofit endpoints for uploading one receipt image to the upload/receipt/{receiptId} path. Both
 * methods send the same request, with the receipt id in the path, sequence and userId as query
 * parameters, and the caller's Authorization and Content-Type headers.
 */
package com.lanlevan.lanlevan.repos.retrofit

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ReceiptUploadService {

    @POST("upload/receipt/{receiptId}")
    fun uploadImage(
                    @Path("receiptId") receiptId: String,
                    @Header("Authorization") token: String,
                    @Header("Content-Type") contentType: String,
                    @Query("sequence") sequence: String,
                    @Query("userId") userId: String,
                    @Body imageFile: RequestBody): Call<ResponseBody>

    @POST("upload/receipt/{receiptId}")
    fun uploadImageRx(
                    @Path("receiptId") receiptId: String,
                    @Header("Authorization") token: String,
                    @Header("Content-Type") contentType: String,
                    @Query("sequence") sequence: String,
                    @Query("userId") userId: String,
                    @Body imageFile: RequestBody): Single<ResponseBody>

}
