package com.lanlevan.lanlevan.websockets.models

import com.squareup.moshi.JsonQualifier
import app.events6.IterableEventType

/**
 * Labels a web socket event that can be received, together with its event type.
 */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class WebSocketReceivingEvent(
    /**
     * Whether the event data sits inside an "attributes" object rather than inline.
     */
    val isNestedInAttributesObject: Boolean,
    /**
     * The event type of the labelled event.
     */
    val type: IterableEventType,
)
