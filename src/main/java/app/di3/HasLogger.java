/*
 * Declares getLogger, which hands callers a FetchLocalizationManager instance.
 */
package app.di3;

import localization.FetchLocalizationManager;

public interface HasLogger {
    FetchLocalizationManager getLogger();
}
