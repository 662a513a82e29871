/*
 * Declares a final class typed on ListSyncer through the f21.c_2 interface, with an empty body.
 */
package app.di2;

import app.sync.ListSyncer;

public final class ListSyncerProvider implements f21.c_2<ListSyncer> {
}
