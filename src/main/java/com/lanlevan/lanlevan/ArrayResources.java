/*
 * Holds integer ids for array resources as static fields, so code can refer to each array by name.
 */
package com.lanlevan.lanlevan;

// Array resource ids.
public final class ArrayResources {
  public static final int com_google_android_gms_fonts_certs = 0x7f030000;

  public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

  public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;

  public static final int env_selection_id_arr = 0x7f030003;

  public static final int facebook_permissions = 0x7f030005;

  /**
   * This field is assigned in the static block instead of inline, so it is not a compile-time
   * constant. Callers read it at run time instead of having the value copied into their own class
   * files.
   */
  public static final int popular_stores;

  public static final int preloaded_fonts = 0x7f030008;

  public static final int united_states_array_of_state_names = 0x7f030009;

  static {
    popular_stores = 0x7f030007;
  }
}
