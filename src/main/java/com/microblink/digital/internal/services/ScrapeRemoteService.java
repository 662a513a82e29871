/*
 * Retrofit call that posts form-encoded fields to a full URL supplied by the caller and parses the
 * reply as a list of Mailbox. Each map entry becomes one URL-encoded field.
 */
package com.microblink.digital.internal.services;

import com.microblink.core.internal.services.Mailbox;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ScrapeRemoteService {

    @FormUrlEncoded
    @POST
    Call<List<Mailbox>> scrape(@Url String url, @FieldMap Map<String, String> fields);
}
