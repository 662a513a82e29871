/*
 * Declares a final class typed on KeyedListStore through the f21.c_2 interface, with an empty
 * body.
 */
package app.di2;

import app.sync.KeyedListStore;

public final class KeyedListStoreProvider implements f21.c_2<KeyedListStore> {
}
