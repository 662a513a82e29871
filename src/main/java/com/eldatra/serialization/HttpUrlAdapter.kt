/*
 * Converts between JSON strings and OkHttp HttpUrl values; reading uses toHttpUrl, which throws
 * IllegalArgumentException for a malformed URL.
 */
package com.eldatra.serialization

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

public class HttpUrlAdapter {
    @FromJson
    public fun fromJson(value: String): HttpUrl {
        return value.toHttpUrl()
    }

    @ToJson
    public fun toJson(value: HttpUrl): String {
        return value.toString()
    }
}
