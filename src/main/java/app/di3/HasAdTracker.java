package app.di3;

import strings.StringRepository;

public interface HasAdTracker {
    /**
     * Exposes a StringRepository under the name getAdTracker.
     */
    StringRepository getAdTracker();
}
