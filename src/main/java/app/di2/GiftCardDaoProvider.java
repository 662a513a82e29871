/*
 * Declares a final class typed on GiftCardDao through the f21.c_2 interface, with an empty body.
 */
package app.di2;

import app.rewards.local.GiftCardDao;

public final class GiftCardDaoProvider implements f21.c_2<GiftCardDao> {
}
