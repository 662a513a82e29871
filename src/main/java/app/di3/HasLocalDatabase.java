/*
 * One getter, getLocalDatabase, provides the implementer's AsyncFetchLottieManager instance.
 */
package app.di3;

import app.celebration.AsyncFetchLottieManager;

public interface HasLocalDatabase {
    AsyncFetchLottieManager getLocalDatabase();
}
