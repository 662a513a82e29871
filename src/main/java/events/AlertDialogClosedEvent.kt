package events

/** Posted when an alert dialog closes: [cancelled] tells a cancel (back, outside tap) from a plain dismissal. */
class AlertDialogClosedEvent(val cancelled: Boolean)
