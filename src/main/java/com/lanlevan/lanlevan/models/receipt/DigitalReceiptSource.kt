/*
 * Sources a digital receipt can come from, each mapped by Moshi to a capitalized JSON name, None
 * included.
 */
package com.lanlevan.lanlevan.models.receipt

import com.squareup.moshi.Json

enum class DigitalReceiptSource {
    @Json(name = "Amazon") AMAZON,
    @Json(name = "Gmail") GMAIL,
    @Json(name = "AOL") AOL,
    @Json(name = "Yahoo") YAHOO,
    @Json(name = "Outlook") OUTLOOK,
    @Json(name = "None") NONE
}
