/*
 * Lists supported retailers, with each JSON name matching its key.
 */
package com.lanlevan.lanlevan.pelmedor.fragments

import com.squareup.moshi.Json

enum class GalsavexRetailerEnum(val key: String) {
    @Json(name = "amazon")
    AMAZON("amazon"),

    @Json(name = "amazonfresh")
    AMAZON_FRESH("amazonfresh"),

    @Json(name = "amazonpantry")
    AMAZON_PANTRY("amazonpantry");
}
