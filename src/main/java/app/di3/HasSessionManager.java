package app.di3;

import debugmenu.DebugMenuUtils;

public interface HasSessionManager {
    /**
     * Exposes a DebugMenuUtils under the name getSessionManager.
     */
    DebugMenuUtils getSessionManager();
}
