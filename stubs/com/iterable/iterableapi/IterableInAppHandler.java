// Stand-in for the Iterable SDK's in-app handler interface (com.iterable.iterableapi.IterableInAppHandler):
// the app decides whether a new in-app message is shown.
package com.iterable.iterableapi;

public interface IterableInAppHandler {
    enum InAppResponse { SHOW, SKIP }

    InAppResponse onNewInApp(IterableInAppMessage message);
}
