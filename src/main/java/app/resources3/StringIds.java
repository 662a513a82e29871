/*
 * Holds int identifiers as public static constants; each is set inline except not_set, which gets
 * its value in the static initializer.
 */
package app.resources3;

public final class StringIds {
    /**
     * Inline literals make these compile-time constants, which Java copies into referencing
     * classes, so a changed value reaches them only after they are recompiled.
     */
    public static final int abc_action_bar_home_description = 2132017199;
    public static final int abc_action_bar_up_description = 2132017200;
    public static final int abc_action_menu_overflow_description = 2132017201;
    public static final int abc_action_mode_done = 2132017202;
    public static final int abc_activity_chooser_view_see_all = 2132017203;
    public static final int abc_activitychooserview_choose_application = 2132017204;
    public static final int abc_capital_off = 2132017205;
    public static final int abc_capital_on = 2132017206;
    public static final int abc_menu_alt_shortcut_label = 2132017207;
    public static final int abc_menu_ctrl_shortcut_label = 2132017208;
    public static final int abc_menu_delete_shortcut_label = 2132017209;
    public static final int abc_menu_enter_shortcut_label = 2132017210;
    public static final int abc_menu_function_shortcut_label = 2132017211;
    public static final int abc_menu_meta_shortcut_label = 2132017212;
    public static final int abc_menu_shift_shortcut_label = 2132017213;
    public static final int abc_menu_space_shortcut_label = 2132017214;
    public static final int abc_menu_sym_shortcut_label = 2132017215;
    public static final int abc_prepend_shortcut_label = 2132017216;
    public static final int abc_search_hint = 2132017217;
    public static final int abc_searchview_description_clear = 2132017218;
    public static final int abc_searchview_description_query = 2132017219;
    public static final int abc_searchview_description_search = 2132017220;
    public static final int abc_searchview_description_submit = 2132017221;
    public static final int abc_searchview_description_voice = 2132017222;
    public static final int abc_shareactionprovider_share_with = 2132017223;
    public static final int abc_shareactionprovider_share_with_application = 2132017224;
    public static final int abc_toolbar_collapse_description = 2132017225;
    public static final int copy = 2132017536;
    public static final int expand_button_title = 2132017927;
    /**
     * Having no initializer keeps this from being a compile-time constant: readers fetch it at run
     * time and, unlike its neighbours, it cannot be a switch case label.
     */
    public static final int not_set;
    public static final int preference_copied = 2132019004;
    public static final int search_menu_title = 2132019487;
    public static final int status_bar_notification_info_overflow = 2132019652;
    public static final int summary_collapsed_preference_list = 2132019664;
    public static final int v7_preference_off = 2132019797;
    public static final int v7_preference_on = 2132019798;

    static {
        // Runs once at class initialization, before any reader of not_set can see the value.
        not_set = 2132018762;
    }
}
