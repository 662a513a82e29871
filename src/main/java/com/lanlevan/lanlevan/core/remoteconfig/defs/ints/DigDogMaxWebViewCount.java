package com.lanlevan.lanlevan.core.remoteconfig.defs.ints;

import com.eldatra.config.remote.RemoteInt;

/**
 * The key is pelmedor_max_web_view_count rather than the class name; the default is 5.
 */
public final class DigDogMaxWebViewCount extends RemoteInt {
  public static final int $stable = 0;
  public static final DigDogMaxWebViewCount INSTANCE = new DigDogMaxWebViewCount();

  private DigDogMaxWebViewCount() {
    super("pelmedor_max_web_view_count", 5);
  }
}
