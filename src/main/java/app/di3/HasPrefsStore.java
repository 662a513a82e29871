/*
 * Requires getPrefsStore to hand back a DiscoverViewSelectionManager instance.
 */
package app.di3;

import app.discover.ui.DiscoverViewSelectionManager;

public interface HasPrefsStore {
    DiscoverViewSelectionManager getPrefsStore();
}
