/*
 * Exposes a CoroutineContextProvider through its one method, getKeyValueStore.
 */
package app.di3;

import app.infra.CoroutineContextProvider;

public interface HasKeyValueStore {
    CoroutineContextProvider getKeyValueStore();
}
