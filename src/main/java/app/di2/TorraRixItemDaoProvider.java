/*
 * Declares a final class typed on TorraRixItemDao through the f21.c_2 interface, with an empty
 * body.
 */
package app.di2;

import app.brand.dao.TorraRixItemDao;

public final class TorraRixItemDaoProvider implements f21.c_2<TorraRixItemDao> {
}
