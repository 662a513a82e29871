// Stand-in: GeckoView's GeckoSession (not served): it keeps its settings, the runtime it is open in, its permission delegate and
// last requested uri; it loads nothing, so no page asks for permissions.
package org.mozilla.geckoview;

public class GeckoSession {
    /** A page's permission requests. */
    public interface PermissionDelegate {
        int PERMISSION_AUTOPLAY_INAUDIBLE = 5;
        int PERMISSION_AUTOPLAY_AUDIBLE = 6;

        /** A content permission a page asks for: its uri, kind and current value. */
        class ContentPermission {
            public static final int VALUE_ALLOW = 1;
            public static final int VALUE_DENY = 2;
            public static final int VALUE_PROMPT = 3;

            public final String uri;
            public final int permission;
            public final int value;

            public ContentPermission(String uri, int permission, int value) {
                this.uri = uri;
                this.permission = permission;
                this.value = value;
            }
        }

        /** No answer: the engine's default. */
        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission perm) {
            return null;
        }
    }

    public final GeckoSessionSettings settings;
    private final WebExtension.SessionController webExtensionController = new WebExtension.SessionController();
    private GeckoRuntime runtime;
    private PermissionDelegate permissionDelegate;
    private String uri;

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings;
    }

    public void open(GeckoRuntime runtime) {
        // Opening an open session just replaces the runtime; GeckoView throws
        // IllegalStateException.
        this.runtime = runtime;
    }

    public void close() {
        runtime = null;
    }

    /** Keeps [uri] as the one requested; nothing is loaded. */
    public void loadUri(String uri) {
        this.uri = uri;
    }

    public String getUri() {
        return uri;
    }

    public PermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    public void setPermissionDelegate(PermissionDelegate delegate) {
        permissionDelegate = delegate;
    }

    public WebExtension.SessionController getWebExtensionController() {
        return webExtensionController;
    }
}
