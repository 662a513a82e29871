package app.list

/** Posted on the default EventBus when the contact permission sheet closes; listeners re-read the permission. */
class ContactPermissionChangedEvent
