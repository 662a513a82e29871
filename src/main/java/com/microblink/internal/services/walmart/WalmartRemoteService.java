package com.microblink.internal.services.walmart;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * The image endpoint takes its full URL at call time, while the token endpoint has a fixed URL
 * with the token placed into the path.
 */
public interface WalmartRemoteService {

    /**
     * Retrieve walmart receipt image
     *
     * @param url Url where receipt can be loaded from
     * @return Image body
     */
    @GET
    Call<ResponseBody> image(@Url String url, @Query("image_url") String imageUrl);

    /**
     * Retrieve walmart receipt image
     *
     * @param token Token provided by walmart receipt
     * @return Image body
     */
    @GET("https://receipts.walmart.com/receipt/image/{token}.png")
    Call<ResponseBody> walmart(@Path("token") String token);
}
