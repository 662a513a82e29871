/*
 * Declares the Retrofit calls for receipt summaries and their images. summary posts form fields to
 * api/receipts and returns a SummaryResponse. uploadImages posts one multipart image and returns a
 * SummaryMediaResponse.
 */
package com.microblink.internal.services.receipt;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface ReceiptService {

    @FormUrlEncoded
    @POST("api/receipts")
    Call<SummaryResponse> summary(@FieldMap Map<String, String> params);

    @Multipart
    @POST
    Call<SummaryMediaResponse> uploadImages(@Url String url,
                                            @Part MultipartBody.Part image,
                                            @Part("receipt_images[index]") RequestBody index,
                                            @Part("receipt_images[confidence]") RequestBody confidence,
                                            @Part("receipt_images[blink_receipt_id]") RequestBody blinkReceiptId);
}
