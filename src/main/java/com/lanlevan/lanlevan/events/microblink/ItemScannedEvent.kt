package com.lanlevan.lanlevan.events.microblink

import com.microblink.Media
import com.microblink.ScanResults

/**
 * eventbus event for scanResults
 */
data class ItemScannedEvent(
        val scanResults: ScanResults,
        val media: Media
)
