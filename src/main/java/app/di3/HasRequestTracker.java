/*
 * Exposes a StateWebViewClient through the single method getRequestTracker.
 */
package app.di3;

import app.webview2.StateWebViewClient;

public interface HasRequestTracker {
    StateWebViewClient getRequestTracker();
}
