/*
 * Declares a final class typed on CollectionsDao through the f21.c_2 interface, with an empty
 * body.
 */
package app.di2;

import app.collections2.CollectionsDao;

public final class CollectionsDaoProvider implements f21.c_2<CollectionsDao> {
}
