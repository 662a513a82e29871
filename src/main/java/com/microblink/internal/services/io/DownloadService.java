/*
 * Retrofit GET of an arbitrary URL; @Streaming lets callers read the body as a stream instead of
 * buffering it.
 */
package com.microblink.internal.services.io;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @Streaming
    @GET
    Call<ResponseBody> download( @Url String fileUrl );

}
