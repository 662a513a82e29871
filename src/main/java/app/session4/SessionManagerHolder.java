/*
 * Keeps one DefaultSessionManager, created once when this class first loads.
 */
package app.session4;

import org.jetbrains.annotations.NotNull;

public final class SessionManagerHolder {

    @NotNull
    public static final DefaultSessionManager sessionManager = new DefaultSessionManager();
}
