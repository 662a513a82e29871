/*
 * Lists celebration kinds, each carrying the string reported as its analytics value.
 */
package com.lanlevan.lanlevan.models.celebrations

enum class CelebrationType(val analyticsValue: String) {
    RECEIPT("receipt_details"),
    UNKNOWN("unknown")
}
