/*
 * UI event carrying one immutable visible flag, set once by the constructor.
 */
package app.events3;

import app.events4.UiEvent;

public final class SocialTabVisibilityEvent implements UiEvent {
    public final boolean visible;

    public SocialTabVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
