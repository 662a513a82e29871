/*
 * Declares eight int constants valued 2131820544 through 2131820551 in declaration order. Five are
 * inline compile-time constants, and three (nav_graph_auth, nav_graph_main,
 * nav_graph_rewards_compose) are assigned in the static initializer.
 */
package com.lanlevan.lanlevan;

public final class NavGraphResources {
  public static final int nav_graph_auth;

  public static final int nav_graph_discover = 2131820545;

  public static final int nav_graph_main;

  public static final int nav_graph_me = 2131820547;

  public static final int nav_graph_receipt_selection = 2131820548;

  public static final int nav_graph_rewards_compose;

  public static final int nav_graph_scantron = 2131820550;

  public static final int nav_graph_shop = 2131820551;

  static {
    nav_graph_auth = 2131820544;
    nav_graph_main = 2131820546;
    nav_graph_rewards_compose = 2131820549;
  }
}
