package app.events

/** Asks the scan screen to close (ScantronFragment subscribes: exit through the alert dialog). */
class ScantronCloseEvent : app.events4.UiEvent
