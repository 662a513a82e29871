/*
 * Declares five int constants: settings is initialized inline as a compile-time constant, and four
 * are assigned in the static initializer. Values run from 2131689473 to 2131689477 in declaration
 * order.
 */
package com.lanlevan.lanlevan;

public final class MenuResources {
  public static final int helpcenter_search;

  public static final int helpcenter_search_menu;

  public static final int menu_social_profile;

  public static final int settings = 2131689476;

  public static final int sync_contacts_search_menu;

  static {
    helpcenter_search = 2131689473;
    helpcenter_search_menu = 2131689474;
    menu_social_profile = 2131689475;
    sync_contacts_search_menu = 2131689477;
  }
}
