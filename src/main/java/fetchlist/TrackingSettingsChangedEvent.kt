package fetchlist

/** Posted on the app's event bus once the web-socket event tracking settings are saved; data.TrackingRepo reads them again. */
class TrackingSettingsChangedEvent
