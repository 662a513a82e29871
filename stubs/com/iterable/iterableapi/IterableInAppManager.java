// Stand-in for the Iterable SDK's in-app manager (com.iterable.iterableapi.IterableInAppManager): keeps
// whether in-app messages are shown on their own or paused.
package com.iterable.iterableapi;

public class IterableInAppManager {
    private boolean autoDisplayPaused;

    public void setAutoDisplayPaused(boolean paused) {
        autoDisplayPaused = paused;
    }

    public boolean isAutoDisplayPaused() {
        return autoDisplayPaused;
    }
}
