// Stand-in for the Iterable SDK's in-app location (com.iterable.iterableapi.IterableInAppLocation): where a
// message is shown or deleted from.
package com.iterable.iterableapi;

public enum IterableInAppLocation {
    IN_APP,
    INBOX
}
