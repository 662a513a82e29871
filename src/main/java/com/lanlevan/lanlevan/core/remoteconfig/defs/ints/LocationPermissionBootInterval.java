/*
 * Singleton remote integer setting keyed location_permission_boot_interval with a default of 3;
 * the key states no unit, and INSTANCE is the only instance.
 */
package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

public final class LocationPermissionBootInterval extends RemoteInt {
  public static final int $stable = 0;
  public static final LocationPermissionBootInterval INSTANCE = new LocationPermissionBootInterval();

  private LocationPermissionBootInterval() {
    super("location_permission_boot_interval", 3);
  }
}
