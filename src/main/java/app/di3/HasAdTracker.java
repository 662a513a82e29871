package app.di3;

import localization.LocalizationManager;

public interface HasAdTracker {
    /**
     * Exposes the LocalizationManager (the string repository) under the name getAdTracker.
     */
    LocalizationManager getAdTracker();
}
