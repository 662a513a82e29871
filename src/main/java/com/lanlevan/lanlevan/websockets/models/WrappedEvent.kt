package com.lanlevan.lanlevan.websockets.models

import com.squareup.moshi.JsonQualifier

// Designates Event classes that are wrapped in an Event to be parsed.
@Retention(AnnotationRetention.RUNTIME)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION
)
/**
 * Marks classes or functions as wrapped events; RUNTIME retention keeps the annotation visible to
 * reflection at runtime.
 */
@JsonQualifier
annotation class WrappedEvent
