/*
 * Requires getSessionManager, which supplies a DebugMenuUtils instance to callers.
 */
package app.di3;

import com.lanlevan.lanlevan.debug.DebugMenuUtils;

public interface HasSessionManager {
    DebugMenuUtils getSessionManager();
}
