package com.lanlevan.lanlevan.events.microblink

/**
 * eventbus event for cancelled scan
 */
class ScanCancelledEvent
