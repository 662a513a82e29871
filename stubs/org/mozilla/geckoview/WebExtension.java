// Stand-in: GeckoView's WebExtension (not served) and its message types: the delegates a page's extension talks to the app through.
package org.mozilla.geckoview;

public class WebExtension {
    public final String id;
    public final String location;

    public WebExtension(String location, String id) {
        this.location = location;
        this.id = id;
    }

    /** Who sent a message. */
    public static class MessageSender {
    }

    /** A connection a page opened to the app. */
    public static class Port {
        private PortDelegate delegate;

        public void setDelegate(PortDelegate delegate) {
            this.delegate = delegate;
        }
    }

    public interface PortDelegate {
        default void onPortMessage(Object message, Port port) {
        }

        default void onDisconnect(Port port) {
        }
    }

    public interface MessageDelegate {
        default GeckoResult<Object> onMessage(String nativeApp, Object message, MessageSender sender) {
            return null;
        }

        default void onConnect(Port port) {
        }
    }

    /** A session's message delegates per extension and native app name. */
    public static class SessionController {
        private final java.util.Map<String, MessageDelegate> delegates = new java.util.HashMap<>();

        public void setMessageDelegate(WebExtension extension, MessageDelegate delegate, String nativeApp) {
            // Only kept: no message ever reaches a delegate here, unlike GeckoView.
            delegates.put(extension.id + "/" + nativeApp, delegate);
        }
    }
}
