package com.microblink.internal.services.walmart;

import e50.f_2;
import e50.s_2;
import e50.t_2;
import e50.y_2;

import okhttp3.ResponseBody;

import z40.b_2;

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
    @f_2
    b_2<ResponseBody> image(@y_2 String url, @t_2("image_url") String imageUrl);

    /**
     * Retrieve walmart receipt image
     *
     * @param token Token provided by walmart receipt
     * @return Image body
     */
    @f_2("https://receipts.walmart.com/receipt/image/{token}.png")
    b_2<ResponseBody> walmart(@s_2("token") String token);
}
