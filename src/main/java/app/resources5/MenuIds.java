/*
 * Two int id constants, 2131689478 and 2131689480, not consecutive.
 */
package app.resources5;

public final class MenuIds {
  public static final int zs_fragment_help_menu_conversations = 2131689478;
  public static final int zui_message_options_copy_retry_delete = 2131689480;
}
