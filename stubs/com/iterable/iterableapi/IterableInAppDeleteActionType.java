// Stand-in for the Iterable SDK's delete action type (com.iterable.iterableapi.IterableInAppDeleteActionType):
// how a message was deleted.
package com.iterable.iterableapi;

public enum IterableInAppDeleteActionType {
    INBOX_SWIPE,
    DELETE_BUTTON,
    OTHER
}
