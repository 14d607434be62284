/*
 * Maps each named text resource of this package to a fixed int handle, kept as public static final
 * fields of one holder class. The names run in alphabetical order and, checked entry by entry,
 * their values rise in that same order, with gaps between some neighbours. Most fields are set
 * where they are declared. Seventeen are declared blank and given their values in the static
 * initializer at the end, which the language runs once, when the class is first initialized.
 */
package com.google.android.material;

/**
 * The class is final and its constructor is private, so it is never subclassed or instantiated and
 * is only read through its static fields.
 */
public final class R$string {
    /**
     * A field written like this, a static final int set to a literal, is a compile-time constant,
     * so Java copies its value into any class that reads it at compile time. If you change the
     * value here, code compiled earlier keeps the old number until it is recompiled.
     */
    public static final int abc_action_bar_home_description=0x7f120002;
    public static final int abc_action_bar_up_description=0x7f120003;
    public static final int abc_action_menu_overflow_description=0x7f120004;
    public static final int abc_action_mode_done=0x7f120005;
    public static final int abc_activity_chooser_view_see_all=0x7f120006;
    public static final int abc_activitychooserview_choose_application=0x7f120007;
    public static final int abc_capital_off=0x7f120008;
    public static final int abc_capital_on=0x7f120009;
    public static final int abc_menu_alt_shortcut_label=0x7f12000a;
    public static final int abc_menu_ctrl_shortcut_label=0x7f12000b;
    public static final int abc_menu_delete_shortcut_label=0x7f12000c;
    public static final int abc_menu_enter_shortcut_label=0x7f12000d;
    public static final int abc_menu_function_shortcut_label=0x7f12000e;
    public static final int abc_menu_meta_shortcut_label=0x7f12000f;
    public static final int abc_menu_shift_shortcut_label=0x7f120010;
    public static final int abc_menu_space_shortcut_label=0x7f120011;
    public static final int abc_menu_sym_shortcut_label=0x7f120012;
    public static final int abc_prepend_shortcut_label=0x7f120013;
    public static final int abc_search_hint=0x7f120014;
    public static final int abc_searchview_description_clear=0x7f120015;
    public static final int abc_searchview_description_query=0x7f120016;
    public static final int abc_searchview_description_search=0x7f120017;
    public static final int abc_searchview_description_submit=0x7f120018;
    public static final int abc_searchview_description_voice=0x7f120019;
    public static final int abc_shareactionprovider_share_with=0x7f12001a;
    public static final int abc_shareactionprovider_share_with_application=0x7f12001b;
    public static final int abc_toolbar_collapse_description=0x7f12001c;
    /**
     * The values are not contiguous: the previous entry is 0x7f12001c and this one is 0x7f120066.
     * Never derive one handle from another by adding an offset; always refer to each field by
     * name.
     */
    public static final int appbar_scrolling_view_behavior=0x7f120066;
    public static final int bottom_sheet_behavior=0x7f12006f;
    /**
     * This is a blank final, so it is not a compile-time constant. Readers fetch its value at run
     * time, after the static initializer below has run, and it is not copied into their class
     * files. Its value, 0x7f120086, is assigned further down.
     */
    public static final int character_counter_content_description;
    public static final int character_counter_overflowed_content_description;
    public static final int character_counter_pattern;
    /**
     * This is set inline, yet it still falls in order with its blank neighbours.
     * character_counter_pattern is assigned 0x7f120088 and clear_text_end_icon_content_description
     * is assigned 0x7f120098, so this value, 0x7f120089, sits between them.
     */
    public static final int chip_text=0x7f120089;
    public static final int clear_text_end_icon_content_description;
    public static final int error_icon_content_description;
    public static final int exposed_dropdown_menu_content_description;
    public static final int fab_transformation_scrim_behavior=0x7f1200f6;
    public static final int fab_transformation_sheet_behavior=0x7f1200f7;
    public static final int hide_bottom_view_on_scroll_behavior=0x7f120105;
    public static final int icon_content_description=0x7f12010b;
    public static final int item_view_role_description;
    public static final int mtrl_badge_numberless_content_description;
    public static final int mtrl_chip_close_icon_content_description;
    public static final int mtrl_exceed_max_badge_number_content_description;
    public static final int mtrl_exceed_max_badge_number_suffix;
    /**
     * The date-picker entries run from 0x7f1201a6 to 0x7f1201c5. Several of them are blank finals,
     * and those fill the holes in the inline values. For example, 0x7f1201ae, between 0x7f1201ad
     * and 0x7f1201af, goes to the day-of-week header field.
     */
    public static final int mtrl_picker_a11y_next_month=0x7f1201a6;
    public static final int mtrl_picker_a11y_prev_month=0x7f1201a7;
    public static final int mtrl_picker_announce_current_selection=0x7f1201a8;
    public static final int mtrl_picker_cancel=0x7f1201a9;
    public static final int mtrl_picker_confirm=0x7f1201aa;
    public static final int mtrl_picker_date_header_selected=0x7f1201ab;
    public static final int mtrl_picker_date_header_title=0x7f1201ac;
    public static final int mtrl_picker_date_header_unselected=0x7f1201ad;
    public static final int mtrl_picker_day_of_week_column_header;
    public static final int mtrl_picker_invalid_format=0x7f1201af;
    public static final int mtrl_picker_invalid_format_example=0x7f1201b0;
    public static final int mtrl_picker_invalid_format_use=0x7f1201b1;
    public static final int mtrl_picker_invalid_range=0x7f1201b2;
    public static final int mtrl_picker_navigate_to_year_description;
    public static final int mtrl_picker_out_of_range=0x7f1201b4;
    public static final int mtrl_picker_range_header_only_end_selected=0x7f1201b5;
    public static final int mtrl_picker_range_header_only_start_selected=0x7f1201b6;
    public static final int mtrl_picker_range_header_selected=0x7f1201b7;
    public static final int mtrl_picker_range_header_title=0x7f1201b8;
    public static final int mtrl_picker_range_header_unselected=0x7f1201b9;
    public static final int mtrl_picker_save=0x7f1201ba;
    public static final int mtrl_picker_text_input_date_hint=0x7f1201bb;
    public static final int mtrl_picker_text_input_date_range_end_hint=0x7f1201bc;
    public static final int mtrl_picker_text_input_date_range_start_hint=0x7f1201bd;
    public static final int mtrl_picker_text_input_day_abbr=0x7f1201be;
    public static final int mtrl_picker_text_input_month_abbr=0x7f1201bf;
    public static final int mtrl_picker_text_input_year_abbr=0x7f1201c0;
    public static final int mtrl_picker_toggle_to_calendar_input_mode=0x7f1201c1;
    public static final int mtrl_picker_toggle_to_day_selection;
    public static final int mtrl_picker_toggle_to_text_input_mode=0x7f1201c3;
    public static final int mtrl_picker_toggle_to_year_selection;
    public static final int mtrl_slider_range_content_description;
    public static final int password_toggle_content_description;
    public static final int path_password_eye=0x7f1201dc;
    public static final int path_password_eye_mask_strike_through=0x7f1201dd;
    public static final int path_password_eye_mask_visible=0x7f1201de;
    public static final int path_password_strike_through=0x7f1201df;
    public static final int search_menu_title=0x7f120209;
    public static final int status_bar_notification_info_overflow=0x7f12021a;

    /**
     * This empty private constructor is the only constructor, so no code outside this class can
     * create an instance.
     */
    private R$string() {
    }

    static {
        // Each blank final above must be assigned exactly once, and only here. If one is missed or
        // assigned twice, the class fails to compile. The seventeen assignments match the
        // seventeen blank declarations one for one. Each value is distinct from every inline value
        // and keeps the rising order by name.
        character_counter_content_description=0x7f120086;
        character_counter_overflowed_content_description=0x7f120087;
        character_counter_pattern=0x7f120088;
        clear_text_end_icon_content_description=0x7f120098;
        error_icon_content_description=0x7f1200bf;
        exposed_dropdown_menu_content_description=0x7f1200f4;
        item_view_role_description=0x7f120113;
        mtrl_badge_numberless_content_description=0x7f1201a2;
        mtrl_chip_close_icon_content_description=0x7f1201a3;
        mtrl_exceed_max_badge_number_content_description=0x7f1201a4;
        mtrl_exceed_max_badge_number_suffix=0x7f1201a5;
        mtrl_picker_day_of_week_column_header=0x7f1201ae;
        mtrl_picker_navigate_to_year_description=0x7f1201b3;
        mtrl_picker_toggle_to_day_selection=0x7f1201c2;
        mtrl_picker_toggle_to_year_selection=0x7f1201c4;
        mtrl_slider_range_content_description=0x7f1201c5;
        password_toggle_content_description=0x7f1201db;
    }
}
