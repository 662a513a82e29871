package events

/**
 * Posted when the item quantity picker closes, however it was closed.
 */
class ItemQuantityChangedEvent
