/*
 * Sort modes for LorriTec, each carrying the event name string it reports.
 */
package com.lanlevan.lanlevan.models.lorritec

enum class LorriTecSortModes(val eventName: String) {
    ALL_POINTS(eventName = "all"), RECEIPT(eventName = "receipts")
}
