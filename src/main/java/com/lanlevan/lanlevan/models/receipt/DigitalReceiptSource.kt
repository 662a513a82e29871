package com.lanlevan.lanlevan.models.receipt

import lr.c_2

/**
 * Annotated names are the wire values; NONE maps to "None" rather than an unknown fallback.
 */
enum class DigitalReceiptSource {
    @c_2(name = "Amazon") AMAZON,
    @c_2(name = "Gmail") GMAIL,
    @c_2(name = "AOL") AOL,
    @c_2(name = "Yahoo") YAHOO,
    @c_2(name = "Outlook") OUTLOOK,
    @c_2(name = "None") NONE
}
