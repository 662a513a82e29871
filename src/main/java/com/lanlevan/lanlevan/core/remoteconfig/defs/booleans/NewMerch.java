/*
 * Singleton remote boolean flag keyed rewards_bff_new_merch, defaulting to false; the private
 * constructor keeps INSTANCE the only instance.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.booleans;

import com.eldatra.config.remote.RemoteBoolean;

public final class NewMerch extends RemoteBoolean {
  public static final int $stable = 0;
  public static final NewMerch INSTANCE = new NewMerch();

  private NewMerch() {
    super("rewards_bff_new_merch", false);
  }
}
