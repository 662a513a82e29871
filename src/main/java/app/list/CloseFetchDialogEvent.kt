package app.list

/** Asks the dialog list fragment in the foreground to dismiss itself (it subscribes on the event bus). */
class CloseFetchDialogEvent
