package events

import analytics.EventType

/**
 * An event the app sends over the web socket: its type, name and the device's position when known,
 * and the common data (app, device, user, language, marketplace) that
 * websocket.WebSocketEventBuilder.addCommonData fills in before it is sent.
 */
abstract class BaseEvent {
    /**
     * Subclasses give these, with lat and long null when the position is unknown. The common
     * fields below stay null until addCommonData fills them before sending.
     */
    abstract val eventType: EventType
    abstract val name: String
    abstract val lat: String?
    abstract val long: String?

    var appVersion: String? = null
    var appBuild: String? = null
    var osVersion: String? = null
    var platform: String? = null
    var deviceTimestamp: String? = null
    var userId: String? = null
    var deviceId: String? = null
    var language: String? = null
    var marketplace: String? = null
}
