/*
 * Singleton remote integer setting keyed punch_card_offer_max_segments with a default of 10,
 * reachable only through INSTANCE.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class PunchCardOfferMaxSegments extends RemoteInt {
  public static final int $stable = 0;
  public static final PunchCardOfferMaxSegments INSTANCE = new PunchCardOfferMaxSegments();

  private PunchCardOfferMaxSegments() {
    super("punch_card_offer_max_segments", 10);
  }
}
