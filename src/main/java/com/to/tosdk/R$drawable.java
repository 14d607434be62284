/*
 * Defines 781 public static final int fields, one per drawable name, plus a private constructor;
 * there are no methods and no state beyond these values. Each field holds an int id of the kind
 * Android drawable APIs such as ImageView.setImageResource and View.setBackgroundResource take.
 * Fields are listed in character-code order of their names, and their values rise strictly with
 * that order, from 2131230727 at the top to 2131231900 at the end. The values have holes between
 * and inside the name groups, so an id has to be read from its own field and cannot be worked out
 * from a neighbour by adding an offset.
 */
package com.to.tosdk;

/**
 * The class is final and has only a private constructor, so it can neither be subclassed nor
 * instantiated; every member is reached statically, for example R$drawable.to_ic_back. Every field
 * is static final and set from an int literal, which makes it a compile-time constant: Java copies
 * the number into each class that reads it. A value changed here therefore reaches an already
 * built caller only when that caller is rebuilt too.
 */
public final class R$drawable {
      /**
       * Starts the abc_ group of 86 fields, which fill the unbroken run 2131230727 to 2131230812.
       * The arithmetic checks out: 2131230812 − 2131230727 + 1 = 86, the same as the field count,
       * so every integer in that span has exactly one name here. Because the values climb strictly
       * down the class, no two fields in this class share a value, and a reverse lookup from
       * number to name finds at most one field.
       */
      public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    
      public static final int abc_action_bar_item_background_material = 2131230728;
    
      public static final int abc_btn_borderless_material = 2131230729;
    
      /**
       * The check and radio entries come in sets of a base name, an _anim name and two mtrl_
       * frames. Sorting alone places them next to each other, so abc_btn_check_material is
       * 2131230730 and abc_btn_check_material_anim is 2131230731. That adjacency follows from name
       * order and would break if a name that sorts between them were added.
       */
      public static final int abc_btn_check_material = 2131230730;
    
      public static final int abc_btn_check_material_anim = 2131230731;
    
      /**
       * The numeric suffixes 000 and 015 are part of the name only. The two fields differ by 1 in
       * value (2131230732 and 2131230733), not by 15, so the suffix cannot serve as an offset from
       * the first frame.
       */
      public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    
      public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    
      public static final int abc_btn_colored_material = 2131230734;
    
      public static final int abc_btn_default_mtrl_shape = 2131230735;
    
      public static final int abc_btn_radio_material = 2131230736;
    
      public static final int abc_btn_radio_material_anim = 2131230737;
    
      public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    
      public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    
      /**
       * The same holds here: the suffixes 00001 and 00012 are eleven apart, yet the ids are
       * 2131230740 and 2131230741. Code that steps through frames has to list each field by name
       * rather than add the suffix difference to a base id.
       */
      public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    
      public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    
      public static final int abc_cab_background_internal_bg = 2131230742;
    
      public static final int abc_cab_background_top_material = 2131230743;
    
      public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    
      public static final int abc_control_background_material = 2131230745;
    
      public static final int abc_dialog_material_background = 2131230746;
    
      public static final int abc_edit_text_material = 2131230747;
    
      public static final int abc_ic_ab_back_material = 2131230748;
    
      /**
       * The size text in names such as _24dp, _16dp and _36dp is part of the identifier, and the
       * id carries no size. Callers get nothing about dimensions from the int; any sizing has to
       * come from wherever the drawable itself is resolved.
       */
      public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    
      public static final int abc_ic_clear_material = 2131230750;
    
      public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    
      public static final int abc_ic_go_search_api_material = 2131230752;
    
      public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    
      public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    
      public static final int abc_ic_menu_overflow_material = 2131230755;
    
      public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    
      public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    
      public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    
      public static final int abc_ic_search_api_material = 2131230759;
    
      /**
       * The star fields hold three sizes for a full star (2131230760 to 2131230762) and three for
       * a half star (2131230763 to 2131230765). Name order groups all full stars before all half
       * stars. The 36dp half star, for example, is therefore 2131230764, four above the 16dp full
       * star at 2131230760, not one above the 36dp full star at 2131230761.
       */
      public static final int abc_ic_star_black_16dp = 2131230760;
    
      public static final int abc_ic_star_black_36dp = 2131230761;
    
      public static final int abc_ic_star_black_48dp = 2131230762;
    
      public static final int abc_ic_star_half_black_16dp = 2131230763;
    
      public static final int abc_ic_star_half_black_36dp = 2131230764;
    
      public static final int abc_ic_star_half_black_48dp = 2131230765;
    
      public static final int abc_ic_voice_search_api_material = 2131230766;
    
      /**
       * The holo_dark and holo_light pairs sit side by side only because _dark sorts before
       * _light; abc_item_background_holo_dark is 2131230767 and its _light twin is 2131230768.
       * Switching themes by adding 1 to a dark id would work for this pair and for the
       * list_pressed, selector_background_transition, selector_disabled and selector_holo pairs,
       * but only while the current name order holds.
       */
      public static final int abc_item_background_holo_dark = 2131230767;
    
      public static final int abc_item_background_holo_light = 2131230768;
    
      public static final int abc_list_divider_material = 2131230769;
    
      public static final int abc_list_divider_mtrl_alpha = 2131230770;
    
      public static final int abc_list_focused_holo = 2131230771;
    
      public static final int abc_list_longpressed_holo = 2131230772;
    
      public static final int abc_list_pressed_holo_dark = 2131230773;
    
      public static final int abc_list_pressed_holo_light = 2131230774;
    
      public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    
      public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    
      public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    
      public static final int abc_list_selector_disabled_holo_light = 2131230778;
    
      public static final int abc_list_selector_holo_dark = 2131230779;
    
      public static final int abc_list_selector_holo_light = 2131230780;
    
      /**
       * The _mult and _alpha suffixes are kept exactly as they stand. A field is always matched by
       * its full name, and names that differ only in a suffix, such as
       * abc_cab_background_top_material and abc_cab_background_top_mtrl_alpha, hold distinct
       * values 2131230743 and 2131230744.
       */
      public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    
      public static final int abc_popup_background_mtrl_mult = 2131230782;
    
      public static final int abc_ratingbar_indicator_material = 2131230783;
    
      public static final int abc_ratingbar_material = 2131230784;
    
      public static final int abc_ratingbar_small_material = 2131230785;
    
      public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    
      public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    
      public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    
      public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    
      public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    
      public static final int abc_seekbar_thumb_material = 2131230791;
    
      public static final int abc_seekbar_tick_mark_material = 2131230792;
    
      public static final int abc_seekbar_track_material = 2131230793;
    
      public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    
      public static final int abc_spinner_textfield_background_material = 2131230795;
    
      public static final int abc_switch_thumb_material = 2131230796;
    
      public static final int abc_switch_track_mtrl_alpha = 2131230797;
    
      public static final int abc_tab_indicator_material = 2131230798;
    
      public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    
      public static final int abc_text_cursor_material = 2131230800;
    
      /**
       * The left, middle and right handles each come in a dark and a light form, filling
       * 2131230801 to 2131230806. Name order puts left_dark, left_light, middle_dark,
       * middle_light, right_dark, right_light in that sequence. The light form of a handle is thus
       * one above its dark form, and each handle is two above the one before it.
       */
      public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    
      public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    
      public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    
      public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    
      public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    
      public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    
      public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    
      public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    
      public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    
      public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    
      public static final int abc_textfield_search_material = 2131230811;
    
      /**
       * This is the last abc_ field, at 2131230812. The next field, anythink_browser_close_icon,
       * holds 2131230814, so no field in this class has the value 2131230813. A range check such
       * as "id between the first and last field" would accept that unnamed number.
       */
      public static final int abc_vector_test = 2131230812;
    
      /**
       * Starts the anythink_ group of 48 fields, which fill 2131230814 through 2131230861 without
       * a hole: 2131230861 − 2131230814 + 1 = 48. Within this group, then, the field at position k
       * (counting from 0) has value 2131230814 + k. That follows only from the present listing,
       * not from any rule the class enforces.
       */
      public static final int anythink_browser_close_icon = 2131230814;
    
      public static final int anythink_browser_left_icon = 2131230815;
    
      public static final int anythink_browser_refresh_icon = 2131230816;
    
      /**
       * The browser icons include left, right and the un-prefixed forms unleft and unright. They
       * sort as close, left, refresh, right, unleft, unright, so the plain and un forms are not
       * adjacent: anythink_browser_left_icon is 2131230815 while anythink_browser_unleft_icon is
       * 2131230818.
       */
      public static final int anythink_browser_right_icon = 2131230817;
    
      public static final int anythink_browser_unleft_icon = 2131230818;
    
      public static final int anythink_browser_unright_icon = 2131230819;
    
      public static final int anythink_core_icon_close = 2131230820;
    
      public static final int anythink_core_loading = 2131230821;
    
      public static final int anythink_myoffer_bg_banner = 2131230822;
    
      public static final int anythink_myoffer_bg_banner_ad_choice = 2131230823;
    
      public static final int anythink_myoffer_bg_bottom_banner = 2131230824;
    
      public static final int anythink_myoffer_bg_btn_cta = 2131230825;
    
      public static final int anythink_myoffer_bg_btn_cta_banner = 2131230826;
    
      /**
       * The feedback button fields follow a base, _normal, _pressed triple, with values
       * 2131230827, 2131230828 and 2131230829. The submit and textview families use the same
       * layout further down. Each state has its own field, so code that picks a state reads the
       * matching constant and never derives it from the base.
       */
      public static final int anythink_myoffer_bg_feedback_button = 2131230827;
    
      public static final int anythink_myoffer_bg_feedback_button_normal = 2131230828;
    
      public static final int anythink_myoffer_bg_feedback_button_pressed = 2131230829;
    
      public static final int anythink_myoffer_bg_feedback_dialog = 2131230830;
    
      public static final int anythink_myoffer_bg_feedback_submit = 2131230831;
    
      public static final int anythink_myoffer_bg_feedback_submit_normal = 2131230832;
    
      public static final int anythink_myoffer_bg_feedback_submit_pressed = 2131230833;
    
      /**
       * The textview family has four members rather than three: base, _color, _normal and
       * _pressed, at 2131230834 to 2131230837. Because _color sorts before _normal, the _normal id
       * here is base + 2. In the button and submit triples above it is base + 1, so the same
       * suffix sits at different offsets in different families.
       */
      public static final int anythink_myoffer_bg_feedback_textview = 2131230834;
    
      public static final int anythink_myoffer_bg_feedback_textview_color = 2131230835;
    
      public static final int anythink_myoffer_bg_feedback_textview_normal = 2131230836;
    
      public static final int anythink_myoffer_bg_feedback_textview_pressed = 2131230837;
    
      public static final int anythink_myoffer_btn_close = 2131230838;
    
      public static final int anythink_myoffer_btn_close_pressed = 2131230839;
    
      public static final int anythink_myoffer_feedback_dialog_close = 2131230840;
    
      public static final int anythink_myoffer_loading = 2131230841;
    
      public static final int anythink_myoffer_splash_ad_bg = 2131230842;
    
      public static final int anythink_myoffer_splash_btn = 2131230843;
    
      public static final int anythink_myoffer_splash_land_bottom_bg = 2131230844;
    
      public static final int anythink_myoffer_splash_skip_bg = 2131230845;
    
      /**
       * The _star and _star_gray pair (2131230846, 2131230847) has a twin in the
       * anythink_plugin_splash_ group (2131230860, 2131230861). The names share a tail, but the
       * values are 14 apart, so each prefix's field has to be used for that prefix.
       */
      public static final int anythink_myoffer_splash_star = 2131230846;
    
      public static final int anythink_myoffer_splash_star_gray = 2131230847;
    
      public static final int anythink_myoffer_video_close = 2131230848;
    
      public static final int anythink_myoffer_video_mute = 2131230849;
    
      public static final int anythink_myoffer_video_no_mute = 2131230850;
    
      /**
       * The anythink_plugin_ fields continue the same unbroken anythink_ run; the switch from
       * myoffer_ to plugin_ does not leave a hole. anythink_myoffer_video_no_mute is 2131230850
       * and anythink_plugin_banner_ad_bg follows at 2131230851.
       */
      public static final int anythink_plugin_banner_ad_bg = 2131230851;
    
      public static final int anythink_plugin_banner_cta_bg = 2131230852;
    
      public static final int anythink_plugin_banner_icon_close = 2131230853;
    
      public static final int anythink_plugin_splash_ad_bg = 2131230854;
    
      public static final int anythink_plugin_splash_ad_logo = 2131230855;
    
      public static final int anythink_plugin_splash_btn = 2131230856;
    
      public static final int anythink_plugin_splash_btn_bg = 2131230857;
    
      public static final int anythink_plugin_splash_default_bg = 2131230858;
    
      public static final int anythink_plugin_splash_skip_bg = 2131230859;
    
      public static final int anythink_plugin_splash_star = 2131230860;
    
      /**
       * This is the last anythink_ field, at 2131230861. The bd_ pair that follows starts at
       * 2131230864, so 2131230862 and 2131230863 belong to no field in this class.
       */
      public static final int anythink_plugin_splash_star_gray = 2131230861;
    
      /**
       * The bd_ group has only these two fields, 2131230864 and 2131230865, next to each other.
       * After them the values jump to 2131230914, so the 48 integers from 2131230866 to 2131230913
       * have no name here.
       */
      public static final int bd_bg_square_round_corner_blue = 2131230864;
    
      public static final int bd_progress_bar_horizontal_blue = 2131230865;
    
      /**
       * Starts eight btn_ fields made of a checkbox set (2131230914 to 2131230917) and a radio set
       * (2131230919 to 2131230922). The eight names therefore span nine integers, because
       * 2131230918 is skipped between the two sets.
       */
      public static final int btn_checkbox_checked_mtrl = 2131230914;
    
      public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230915;
    
      public static final int btn_checkbox_unchecked_mtrl = 2131230916;
    
      public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230917;
    
      /**
       * btn_radio_off_mtrl comes right after the skipped value 2131230918. Code that assumed the
       * btn_ fields were contiguous and computed this one as btn_checkbox_checked_mtrl + 4 would
       * get 2131230918 instead of 2131230919.
       */
      public static final int btn_radio_off_mtrl = 2131230919;
    
      public static final int btn_radio_off_to_on_mtrl_animation = 2131230920;
    
      /**
       * The on and off pairs with their _animation partners interleave by name: off, off_to_on
       * animation, on, on_to_off animation. So btn_radio_on_mtrl (2131230921) is two above
       * btn_radio_off_mtrl (2131230919), not one.
       */
      public static final int btn_radio_on_mtrl = 2131230921;
    
      public static final int btn_radio_on_to_off_mtrl_animation = 2131230922;
    
      /**
       * Starts the gdt_ group of 27 fields, which fill 2131231024 to 2131231050 without a break:
       * 2131231050 − 2131231024 + 1 = 27. The run before it ended at 2131230922, so the 101
       * integers from 2131230923 to 2131231023 are unnamed here.
       */
      public static final int gdt_ic_back = 2131231024;
    
      public static final int gdt_ic_browse = 2131231025;
    
      public static final int gdt_ic_download = 2131231026;
    
      public static final int gdt_ic_enter_fullscreen = 2131231027;
    
      public static final int gdt_ic_exit_fullscreen = 2131231028;
    
      /**
       * The gdt_ icons come in plain, _express_ and _native_ forms with the same tail, for example
       * volume_off in all three. Name sorting scatters them: gdt_ic_express_volume_off is
       * 2131231034, gdt_ic_native_volume_off is 2131231041 and gdt_ic_volume_off is 2131231049. A
       * caller has to pick the form by field name; the values carry no pattern that links them.
       */
      public static final int gdt_ic_express_back_to_port = 2131231029;
    
      public static final int gdt_ic_express_close = 2131231030;
    
      public static final int gdt_ic_express_enter_fullscreen = 2131231031;
    
      public static final int gdt_ic_express_pause = 2131231032;
    
      public static final int gdt_ic_express_play = 2131231033;
    
      /**
       * The volume off and on fields in each form sit next to each other because _off sorts before
       * _on. gdt_ic_express_volume_off (2131231034) is followed by gdt_ic_express_volume_on
       * (2131231035). The same pairing holds for the native pair (2131231041, 2131231042) and the
       * plain pair (2131231049, 2131231050).
       */
      public static final int gdt_ic_express_volume_off = 2131231034;
    
      public static final int gdt_ic_express_volume_on = 2131231035;
    
      public static final int gdt_ic_gesture_arrow_down = 2131231036;
    
      public static final int gdt_ic_gesture_arrow_right = 2131231037;
    
      public static final int gdt_ic_gesture_hand = 2131231038;
    
      public static final int gdt_ic_native_back = 2131231039;
    
      public static final int gdt_ic_native_download = 2131231040;
    
      public static final int gdt_ic_native_volume_off = 2131231041;
    
      public static final int gdt_ic_native_volume_on = 2131231042;
    
      /**
       * gdt_ic_pause (2131231043) and gdt_ic_play (2131231044) are adjacent, while their express
       * forms are 2131231032 and 2131231033. A toggle that flips between pause and play therefore
       * works with a pair of fields, never with a shared offset across the forms.
       */
      public static final int gdt_ic_pause = 2131231043;
    
      public static final int gdt_ic_play = 2131231044;
    
      public static final int gdt_ic_progress_thumb_normal = 2131231045;
    
      public static final int gdt_ic_replay = 2131231046;
    
      public static final int gdt_ic_seekbar_background = 2131231047;
    
      public static final int gdt_ic_seekbar_progress = 2131231048;
    
      public static final int gdt_ic_volume_off = 2131231049;
    
      public static final int gdt_ic_volume_on = 2131231050;
    
      /**
       * The three ic_ fields are not contiguous: 2131231124, 2131231167 and 2131231170, gaps of 43
       * and 3. They also follow a jump from the gdt_ end at 2131231050, which leaves 73 integers,
       * 2131231051 through 2131231123, without a name.
       */
      public static final int ic_keyboard_arrow_left_white_36dp = 2131231124;
    
      public static final int ic_share_black_24dp = 2131231167;
    
      public static final int ic_stat_bd_notif_download = 2131231170;
    
      /**
       * Starts the ksad_ group, the largest here with 261 fields. They fill 2131231266 to
       * 2131231526 with no hole: 2131231526 − 2131231266 + 1 = 261. The jump from
       * ic_stat_bd_notif_download at 2131231170 leaves 95 unnamed integers before this run.
       */
      public static final int ksad_ad_dislike_bottom = 2131231266;
    
      public static final int ksad_ad_dislike_gray = 2131231267;
    
      public static final int ksad_ad_dislike_white = 2131231268;
    
      public static final int ksad_ad_label = 2131231269;
    
      public static final int ksad_ad_label_white = 2131231270;
    
      public static final int ksad_app_download_icon = 2131231271;
    
      /**
       * The three score fields sort as gray, half and yellow, giving 2131231272, 2131231273 and
       * 2131231274. Code that draws a rating from these picks each state by name; the order of the
       * ids is alphabetical, not an ordering from empty to full.
       */
      public static final int ksad_app_score_gray = 2131231272;
    
      public static final int ksad_app_score_half = 2131231273;
    
      public static final int ksad_app_score_yellow = 2131231274;
    
      public static final int ksad_arrow_left = 2131231275;
    
      public static final int ksad_author_icon_tip = 2131231276;
    
      public static final int ksad_author_live_tip = 2131231277;
    
      public static final int ksad_btn_arrow_gray = 2131231278;
    
      public static final int ksad_btn_arrow_light = 2131231279;
    
      /**
       * Many ksad_ fields come in a day and a _night form with the same stem. Because _night is a
       * suffix, the night form usually sorts right after the day form. ksad_comment_bottom_ad_bg
       * is 2131231280, ksad_comment_bottom_ad_night_bg is 2131231281, and the panel close pair is
       * 2131231282 and 2131231283.
       */
      public static final int ksad_comment_bottom_ad_bg = 2131231280;
    
      public static final int ksad_comment_bottom_ad_night_bg = 2131231281;
    
      public static final int ksad_comment_bottom_ad_panel_close_img = 2131231282;
    
      public static final int ksad_comment_bottom_ad_panel_close_img_night = 2131231283;
    
      public static final int ksad_comment_bottom_link_btn_bg = 2131231284;
    
      public static final int ksad_content_alliance_detail_bottom_bg = 2131231285;
    
      public static final int ksad_content_feed_home_item_bg = 2131231286;
    
      public static final int ksad_content_feed_item_close = 2131231287;
    
      public static final int ksad_content_feed_item_close_night = 2131231288;
    
      public static final int ksad_content_feed_play = 2131231289;
    
      public static final int ksad_content_feed_right_arrow = 2131231290;
    
      public static final int ksad_content_gray_bg = 2131231291;
    
      public static final int ksad_content_logo_bg = 2131231292;
    
      /**
       * Here the _night form again follows its day form by one: 2131231293 and 2131231294. That is
       * not guaranteed for every pair, because the night marker sits in different places in
       * different names (mid-name in ksad_comment_bottom_ad_night_bg, at the end here), so a night
       * id is taken from its own field.
       */
      public static final int ksad_content_more_report_dislike_content_item_bg = 2131231293;
    
      public static final int ksad_content_more_report_dislike_content_item_bg_night = 2131231294;
    
      public static final int ksad_content_navi_back = 2131231295;
    
      public static final int ksad_content_network_error = 2131231296;
    
      public static final int ksad_default_ad_author_icon = 2131231297;
    
      public static final int ksad_default_app_icon = 2131231298;
    
      public static final int ksad_download_progress_mask_bg = 2131231299;
    
      public static final int ksad_draw_bottom_bg = 2131231300;
    
      public static final int ksad_draw_card_close = 2131231301;
    
      public static final int ksad_draw_card_white_bg = 2131231302;
    
      public static final int ksad_draw_concert_light_bg = 2131231303;
    
      public static final int ksad_draw_convert_light_press = 2131231304;
    
      public static final int ksad_draw_convert_light_unpress = 2131231305;
    
      public static final int ksad_draw_convert_normal_bg = 2131231306;
    
      public static final int ksad_draw_download_progress = 2131231307;
    
      public static final int ksad_duration_bg = 2131231308;
    
      public static final int ksad_emotion_loading = 2131231309;
    
      /**
       * ksad_enter_5_like (2131231310) sorts before ksad_entry_5_video_bg (2131231311) because
       * "ente" precedes "entr". Names that look related by prefix can still land apart, and
       * unrelated names can end up adjacent.
       */
      public static final int ksad_enter_5_like = 2131231310;
    
      public static final int ksad_entry_5_video_bg = 2131231311;
    
      public static final int ksad_entry_arrow = 2131231312;
    
      public static final int ksad_entry_blur_def_bg = 2131231313;
    
      public static final int ksad_entry_item_ad_button_bg = 2131231314;
    
      /**
       * The ad button background family is base, _selector, _focus_bg and _focus_pressed_bg at
       * 2131231314 to 2131231317. _selector sorts before _focus here only because "bg_selector"
       * and "focus_" diverge at the fourth character after ksad_entry_item_ad_button_, where "b"
       * comes before "f".
       */
      public static final int ksad_entry_item_ad_button_bg_selector = 2131231315;
    
      public static final int ksad_entry_item_ad_button_focus_bg = 2131231316;
    
      public static final int ksad_entry_item_ad_button_focus_pressed_bg = 2131231317;
    
      public static final int ksad_entry_like = 2131231318;
    
      /**
       * The play families pair a base, a _pressed and a _selector form: ksad_entry_play
       * 2131231319, _pressed 2131231320, _selector 2131231321. The ksad_entrybig_ triple repeats
       * the layout at 2131231322 to 2131231324, three above, so within these two triples the same
       * state keeps the same offset from its base.
       */
      public static final int ksad_entry_play = 2131231319;
    
      public static final int ksad_entry_play_pressed = 2131231320;
    
      public static final int ksad_entry_play_selector = 2131231321;
    
      public static final int ksad_entrybig_play = 2131231322;
    
      public static final int ksad_entrybig_play_pressed = 2131231323;
    
      public static final int ksad_entrybig_play_selector = 2131231324;
    
      public static final int ksad_entryitem4_play = 2131231325;
    
      public static final int ksad_entryitem5_play = 2131231326;
    
      public static final int ksad_entryitem_top_bg = 2131231327;
    
      public static final int ksad_entrytitle_arrow = 2131231328;
    
      public static final int ksad_entrytitle_arrow_night = 2131231329;
    
      public static final int ksad_feed_app_download_before_bg = 2131231330;
    
      public static final int ksad_feed_download_progress = 2131231331;
    
      /**
       * The cover background fields alternate day and _night forms in size bands: plain
       * (2131231333, 2131231334), large (2131231335, 2131231336) and small (2131231337,
       * 2131231338). The size word comes before the night marker in the name, so each size keeps
       * its pair together.
       */
      public static final int ksad_feed_immerse_image_bg = 2131231332;
    
      public static final int ksad_feed_item_cover_bg = 2131231333;
    
      public static final int ksad_feed_item_cover_bg_night = 2131231334;
    
      public static final int ksad_feed_item_cover_large_bg = 2131231335;
    
      public static final int ksad_feed_item_cover_large_bg_night = 2131231336;
    
      public static final int ksad_feed_item_cover_small_bg = 2131231337;
    
      public static final int ksad_feed_item_cover_small_bg_night = 2131231338;
    
      public static final int ksad_feed_item_covert_btn_finish_bg = 2131231339;
    
      public static final int ksad_feed_item_covert_btn_finish_normal_bg = 2131231340;
    
      public static final int ksad_feed_item_covert_btn_finish_selected_bg = 2131231341;
    
      /**
       * The covert button idle fields nest a state inside a night split: idle_bg, idle_bg_night,
       * idle_normal_bg, idle_normal_bg_night, idle_selected_bg, idle_selected_bg_night, from
       * 2131231342 to 2131231347. The night form of each stem sits one above its day form.
       */
      public static final int ksad_feed_item_covert_btn_idle_bg = 2131231342;
    
      public static final int ksad_feed_item_covert_btn_idle_bg_night = 2131231343;
    
      public static final int ksad_feed_item_covert_btn_idle_normal_bg = 2131231344;
    
      public static final int ksad_feed_item_covert_btn_idle_normal_bg_night = 2131231345;
    
      public static final int ksad_feed_item_covert_btn_idle_selected_bg = 2131231346;
    
      public static final int ksad_feed_item_covert_btn_idle_selected_bg_night = 2131231347;
    
      public static final int ksad_feed_item_single_large_covert_btn_bg = 2131231348;
    
      public static final int ksad_feed_item_single_large_covert_btn_normal_bg = 2131231349;
    
      public static final int ksad_feed_item_single_large_covert_btn_selected_bg = 2131231350;
    
      /**
       * The photo report and dislike fields follow the same day and night layout: base 2131231351,
       * _night 2131231352, panel close 2131231353 and its _night 2131231354.
       */
      public static final int ksad_func_button_photo_report_dislike = 2131231351;
    
      public static final int ksad_func_button_photo_report_dislike_night = 2131231352;
    
      public static final int ksad_func_button_photo_report_dislike_panel_close = 2131231353;
    
      public static final int ksad_func_button_photo_report_dislike_panel_close_night = 2131231354;
    
      /**
       * ksad_func_button_photo_share_2 (2131231355) and ksad_func_button_photo_share_night
       * (2131231356) sit side by side because "2" sorts before "n". Despite that, nothing in the
       * values ties the _2 form to a day variant of the night one.
       */
      public static final int ksad_func_button_photo_share_2 = 2131231355;
    
      public static final int ksad_func_button_photo_share_night = 2131231356;
    
      public static final int ksad_h5_detail_icon = 2131231357;
    
      public static final int ksad_home_banner_ad_link_btn = 2131231358;
    
      public static final int ksad_home_banner_bg = 2131231359;
    
      public static final int ksad_home_banner_close_img = 2131231360;
    
      public static final int ksad_home_feed_item_like_icon = 2131231361;
    
      /**
       * ksad_loading is 2131231362, and the numbered frames follow in character order, not numeric
       * order: _1 is 2131231363, _10 is 2131231364, and _2 through _9 follow. For n from 2 to 9
       * the frame id works out as 2131231363 + n; for example _5 gives 2131231363 + 5 =
       * 2131231368, which matches the field. Frame 10 breaks that rule, so a frame sequence has to
       * be built from the ten fields by name.
       */
      public static final int ksad_loading = 2131231362;
    
      public static final int ksad_loading_1 = 2131231363;
    
      /**
       * ksad_loading_10 comes right after ksad_loading_1 because "10" sorts before "2". A loop
       * that built frame ids as ksad_loading_1 + (n − 1) would return 2131231364, frame 10, when
       * asked for frame 2, and 2131231373, ksad_loading_btn_bg, for frame 10.
       */
      public static final int ksad_loading_10 = 2131231364;
    
      public static final int ksad_loading_2 = 2131231365;
    
      public static final int ksad_loading_3 = 2131231366;
    
      public static final int ksad_loading_4 = 2131231367;
    
      public static final int ksad_loading_5 = 2131231368;
    
      public static final int ksad_loading_6 = 2131231369;
    
      public static final int ksad_loading_7 = 2131231370;
    
      public static final int ksad_loading_8 = 2131231371;
    
      public static final int ksad_loading_9 = 2131231372;
    
      /**
       * These fields continue the same run right after the numbered frames: ksad_loading_9 is
       * 2131231372 and ksad_loading_btn_bg is 2131231373. Any range test that treats ids above the
       * last frame as "not a frame" has to stop at 2131231372 exactly.
       */
      public static final int ksad_loading_btn_bg = 2131231373;
    
      public static final int ksad_loading_btn_rect_bg = 2131231374;
    
      public static final int ksad_loading_entry = 2131231375;
    
      public static final int ksad_logo_gray = 2131231376;
    
      public static final int ksad_logo_white = 2131231377;
    
      public static final int ksad_look_related_close_btn = 2131231378;
    
      public static final int ksad_lookmore_black_bg = 2131231379;
    
      /**
       * ksad_message_toast_2_bg (2131231380) precedes ksad_message_toast_bg (2131231381) because
       * "2" has a lower character code than "b". As elsewhere in this class, a numbered variant
       * can sort ahead of its unnumbered base.
       */
      public static final int ksad_message_toast_2_bg = 2131231380;
    
      public static final int ksad_message_toast_bg = 2131231381;
    
      public static final int ksad_native_video_duration_bg = 2131231382;
    
      public static final int ksad_nav_btn_back_white_normal = 2131231383;
    
      public static final int ksad_nav_btn_back_white_shadow = 2131231384;
    
      public static final int ksad_navi_back_selector = 2131231385;
    
      public static final int ksad_navi_close_selector = 2131231386;
    
      /**
       * The navigation fields pair a base with a _pressed form: back 2131231387 and back_pressed
       * 2131231388, close 2131231389 and close_pressed 2131231390. The _selector fields for back
       * and close sit above at 2131231385 and 2131231386, because "navi_" sorts before
       * "navigation_".
       */
      public static final int ksad_navigation_back = 2131231387;
    
      public static final int ksad_navigation_back_pressed = 2131231388;
    
      public static final int ksad_navigation_close = 2131231389;
    
      public static final int ksad_navigation_close_pressed = 2131231390;
    
      public static final int ksad_no_data_img = 2131231391;
    
      public static final int ksad_no_video_img = 2131231392;
    
      public static final int ksad_notification_default_icon = 2131231393;
    
      public static final int ksad_notification_install_bg = 2131231394;
    
      public static final int ksad_notification_progress = 2131231395;
    
      public static final int ksad_notification_small_icon = 2131231396;
    
      public static final int ksad_page_close = 2131231397;
    
      /**
       * The page loading error fields split into data error, data limit error, two retry
       * backgrounds and a network error, at 2131231398 to 2131231402. The dark and light retry
       * backgrounds sit together because their shared stem sorts as one block.
       */
      public static final int ksad_page_loading_data_error = 2131231398;
    
      public static final int ksad_page_loading_data_limit_error = 2131231399;
    
      public static final int ksad_page_loading_error_retry_dark_bg = 2131231400;
    
      public static final int ksad_page_loading_error_retry_light_bg = 2131231401;
    
      public static final int ksad_page_loading_network_error = 2131231402;
    
      public static final int ksad_patch_ad_actionbar_bg = 2131231403;
    
      public static final int ksad_patch_ad_close_btn = 2131231404;
    
      public static final int ksad_photo_bottom_panel_bg = 2131231405;
    
      public static final int ksad_photo_bottom_panel_night_bg = 2131231406;
    
      public static final int ksad_photo_comment_ad_item_link_img = 2131231407;
    
      public static final int ksad_photo_comment_ad_item_link_img_night = 2131231408;
    
      /**
       * ksad_photo_comment_button_2 (2131231409) sorts ahead of ksad_photo_comment_button_bg
       * (2131231410), and the _normal and _pressed forms follow at 2131231411 and 2131231412. Code
       * that wants the pressed state reads that field, not bg + 2.
       */
      public static final int ksad_photo_comment_button_2 = 2131231409;
    
      public static final int ksad_photo_comment_button_bg = 2131231410;
    
      public static final int ksad_photo_comment_button_normal = 2131231411;
    
      public static final int ksad_photo_comment_button_pressed = 2131231412;
    
      public static final int ksad_photo_comment_item_self = 2131231413;
    
      /**
       * The like button fields have _normal and _selected forms rather than _pressed. In the
       * comment variant they are 2131231414 and 2131231415, in the plain photo variant 2131231424
       * and 2131231425. Each variant pairs its states one apart, but the two variants are ten
       * apart.
       */
      public static final int ksad_photo_comment_like_button_2_normal = 2131231414;
    
      public static final int ksad_photo_comment_like_button_2_selected = 2131231415;
    
      public static final int ksad_photo_comment_list_panel_close_btn_night = 2131231416;
    
      public static final int ksad_photo_comment_list_panel_close_btn_normal = 2131231417;
    
      public static final int ksad_photo_default_author_icon = 2131231418;
    
      public static final int ksad_photo_default_author_icon_2 = 2131231419;
    
      public static final int ksad_photo_detail_bottom_mask_bg = 2131231420;
    
      public static final int ksad_photo_detail_top_mask_bg = 2131231421;
    
      public static final int ksad_photo_hot_bg = 2131231422;
    
      public static final int ksad_photo_hot_enter_label = 2131231423;
    
      public static final int ksad_photo_like_button_2_normal = 2131231424;
    
      public static final int ksad_photo_like_button_2_selected = 2131231425;
    
      public static final int ksad_photo_look_related_bottom_button = 2131231426;
    
      public static final int ksad_photo_look_related_top_button = 2131231427;
    
      public static final int ksad_photo_more_button_2_bg = 2131231428;
    
      public static final int ksad_photo_more_button_bg = 2131231429;
    
      public static final int ksad_photo_more_button_normal = 2131231430;
    
      public static final int ksad_photo_more_button_pressed = 2131231431;
    
      /**
       * ksad_photo_video_play_icon (2131231432) and its _2 form (2131231433) are adjacent. Code
       * choosing between them picks a field; nothing in the values marks which form belongs where.
       */
      public static final int ksad_photo_video_play_icon = 2131231432;
    
      public static final int ksad_photo_video_play_icon_2 = 2131231433;
    
      public static final int ksad_profile_author_icon = 2131231434;
    
      public static final int ksad_profile_header_bg = 2131231435;
    
      public static final int ksad_profile_like_icon = 2131231436;
    
      public static final int ksad_profile_nav_btn_back_shadow = 2131231437;
    
      public static final int ksad_profile_nav_btn_back_white = 2131231438;
    
      public static final int ksad_profile_watched_icon = 2131231439;
    
      /**
       * The field name is spelled exactly as shown, so any reference has to use this spelling. Its
       * value, 2131231440, sorts before ksad_related_item_bottom_bg at 2131231441 because "rea"
       * precedes "rel".
       */
      public static final int ksad_realted_video_cover_bg = 2131231440;
    
      public static final int ksad_related_item_bottom_bg = 2131231441;
    
      public static final int ksad_related_panel_bg = 2131231442;
    
      public static final int ksad_reward_call_bg = 2131231443;
    
      public static final int ksad_reward_icon_detail = 2131231444;
    
      public static final int ksad_reward_icon_end = 2131231445;
    
      public static final int ksad_sdk_logo = 2131231446;
    
      /**
       * The four corner fields run left_bottom, left_top, right_bottom, right_top, at 2131231447
       * to 2131231450. Name order, not screen order, fixes these values, so a lookup by corner
       * index has to map each index to its field explicitly.
       */
      public static final int ksad_slide_profile_corner_left_bottom = 2131231447;
    
      public static final int ksad_slide_profile_corner_left_top = 2131231448;
    
      public static final int ksad_slide_profile_corner_right_bottom = 2131231449;
    
      public static final int ksad_slide_profile_corner_right_top = 2131231450;
    
      public static final int ksad_slide_profile_item_bg = 2131231451;
    
      public static final int ksad_slide_profile_item_bg_normal = 2131231452;
    
      public static final int ksad_slide_profile_item_bg_selected = 2131231453;
    
      public static final int ksad_slide_profile_item_play_icon = 2131231454;
    
      public static final int ksad_slide_profile_pause = 2131231455;
    
      public static final int ksad_slide_profile_play = 2131231456;
    
      public static final int ksad_splash_logo = 2131231457;
    
      public static final int ksad_splash_logo_bg = 2131231458;
    
      /**
       * The splash sound fields interleave mute, mute_pressed, preload, sound_selector, unmute and
       * unmute_pressed, at 2131231459 to 2131231464. The unrelated ksad_splash_preload sits
       * between the mute and unmute sets, so the unmute id is not mute + 1; it is 2131231463, four
       * above.
       */
      public static final int ksad_splash_mute = 2131231459;
    
      public static final int ksad_splash_mute_pressed = 2131231460;
    
      public static final int ksad_splash_preload = 2131231461;
    
      public static final int ksad_splash_sound_selector = 2131231462;
    
      public static final int ksad_splash_unmute = 2131231463;
    
      public static final int ksad_splash_unmute_pressed = 2131231464;
    
      public static final int ksad_toast_text = 2131231465;
    
      public static final int ksad_trend_enter_button_arrow = 2131231466;
    
      public static final int ksad_trend_enter_button_arrow_v2 = 2131231467;
    
      public static final int ksad_trend_enter_extra_button_bg = 2131231468;
    
      public static final int ksad_trend_enter_extra_button_bg_v2 = 2131231469;
    
      public static final int ksad_trend_hot_icon = 2131231470;
    
      /**
       * The trend list logos _1, _2 and _3 are 2131231471, 2131231472 and 2131231473. Because
       * there are fewer than ten, character order and numeric order agree here, unlike the
       * ksad_loading_ frames, so the id for logo n works out as 2131231470 + n for n from 1 to 3.
       */
      public static final int ksad_trend_list_logo_1 = 2131231471;
    
      public static final int ksad_trend_list_logo_2 = 2131231472;
    
      public static final int ksad_trend_list_logo_3 = 2131231473;
    
      public static final int ksad_trend_list_panel_bg = 2131231474;
    
      public static final int ksad_trend_list_panel_close_button = 2131231475;
    
      public static final int ksad_trend_panel_item_cover_bg = 2131231476;
    
      public static final int ksad_trend_title_bg = 2131231477;
    
      public static final int ksad_trends_rolling_bg = 2131231478;
    
      public static final int ksad_trends_rolling_up_arrow = 2131231479;
    
      public static final int ksad_tube_detail_tag_bg = 2131231480;
    
      public static final int ksad_tube_enter_arrow = 2131231481;
    
      public static final int ksad_tube_enter_icon = 2131231482;
    
      public static final int ksad_tube_episode_cover_bg = 2131231483;
    
      public static final int ksad_tube_episode_more_button = 2131231484;
    
      public static final int ksad_tube_fragment_loading_masker = 2131231485;
    
      public static final int ksad_tube_hot_episode_name_right_drawable = 2131231486;
    
      public static final int ksad_tube_name_shape_circle = 2131231487;
    
      public static final int ksad_tube_trend_episode_cover_marker_bg = 2131231488;
    
      public static final int ksad_tube_trend_title_drawable = 2131231489;
    
      public static final int ksad_video_actionbar_app_progress = 2131231490;
    
      public static final int ksad_video_actionbar_cover_bg = 2131231491;
    
      public static final int ksad_video_actionbar_cover_normal = 2131231492;
    
      public static final int ksad_video_actionbar_cover_pressed = 2131231493;
    
      public static final int ksad_video_actionbar_h5_bg = 2131231494;
    
      /**
       * The video app backgrounds named 12, 16 and 20 sit at 2131231495, 2131231496 and
       * 2131231497. The numbers in the names differ by 4, while the ids differ by 1, so a number
       * taken from the name can never be turned into an id by arithmetic.
       */
      public static final int ksad_video_app_12_bg = 2131231495;
    
      public static final int ksad_video_app_16_bg = 2131231496;
    
      public static final int ksad_video_app_20_bg = 2131231497;
    
      public static final int ksad_video_btn_bg = 2131231498;
    
      public static final int ksad_video_closedialog_bg = 2131231499;
    
      public static final int ksad_video_install_bg = 2131231500;
    
      public static final int ksad_video_play = 2131231501;
    
      public static final int ksad_video_play_continue_bg = 2131231502;
    
      public static final int ksad_video_player_back_btn = 2131231503;
    
      public static final int ksad_video_player_exit_fullscreen_btn = 2131231504;
    
      public static final int ksad_video_player_fullscreen_btn = 2131231505;
    
      public static final int ksad_video_player_pause_btn = 2131231506;
    
      public static final int ksad_video_player_pause_center = 2131231507;
    
      public static final int ksad_video_player_play_btn = 2131231508;
    
      public static final int ksad_video_player_play_center = 2131231509;
    
      public static final int ksad_video_progress = 2131231510;
    
      public static final int ksad_video_progress_normal = 2131231511;
    
      public static final int ksad_video_reward_icon = 2131231512;
    
      public static final int ksad_video_seek_line = 2131231513;
    
      public static final int ksad_video_seek_thumb = 2131231514;
    
      public static final int ksad_video_skip_icon = 2131231515;
    
      /**
       * The sound close, open and selector fields sort in that order, at 2131231516 to 2131231518.
       * A toggle between closed and open sound reads those two fields directly.
       */
      public static final int ksad_video_sound_close = 2131231516;
    
      public static final int ksad_video_sound_open = 2131231517;
    
      public static final int ksad_video_sound_selector = 2131231518;
    
      public static final int ksad_video_water_mark_icon = 2131231519;
    
      public static final int ksad_water_logo = 2131231520;
    
      public static final int ksad_web_exit_intercept_dialog_bg = 2131231521;
    
      public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231522;
    
      public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231523;
    
      public static final int ksad_web_tip_bar_close_button = 2131231524;
    
      public static final int ksad_webview_titlebar_back = 2131231525;
    
      /**
       * This is the last ksad_ field, at 2131231526. The notification_ group starts at 2131231545,
       * so the 18 integers from 2131231527 to 2131231544 have no name here.
       */
      public static final int ksad_webview_titlebar_back_normal = 2131231526;
    
      /**
       * Starts 12 notification_ and notify_ fields that fill 2131231545 to 2131231556 without a
       * hole. notify_panel_notification_icon_bg ends the run at 2131231556, because "notify" sorts
       * after every "notification" name.
       */
      public static final int notification_action_background = 2131231545;
    
      public static final int notification_bg = 2131231546;
    
      public static final int notification_bg_low = 2131231547;
    
      public static final int notification_bg_low_normal = 2131231548;
    
      public static final int notification_bg_low_pressed = 2131231549;
    
      public static final int notification_bg_normal = 2131231550;
    
      public static final int notification_bg_normal_pressed = 2131231551;
    
      public static final int notification_icon_background = 2131231552;
    
      public static final int notification_template_icon_bg = 2131231553;
    
      public static final int notification_template_icon_low_bg = 2131231554;
    
      public static final int notification_tile_bg = 2131231555;
    
      public static final int notify_panel_notification_icon_bg = 2131231556;
    
      /**
       * Starts the to_ group of 200 fields, which span 2131231566 to 2131231766. That span holds
       * 201 integers, so exactly one value inside it is unnamed: 2131231595, between
       * to_bg_native_ad_download_btn and to_bg_screen_lock_ad. The run before it ended at
       * 2131231556, leaving 2131231557 to 2131231565, nine integers, unnamed.
       */
      public static final int to_ad_bg_redpocket = 2131231566;
    
      public static final int to_ad_btn_download = 2131231567;
    
      public static final int to_ad_btn_download2 = 2131231568;
    
      public static final int to_ad_btn_receive = 2131231569;
    
      /**
       * to_ad_ic_1s and to_ad_ic_2s are 2131231570 and 2131231571. The digits belong to the name,
       * and any countdown that indexes these has to map its count to the field explicitly.
       */
      public static final int to_ad_ic_1s = 2131231570;
    
      public static final int to_ad_ic_2s = 2131231571;
    
      public static final int to_ad_ic_ads = 2131231572;
    
      /**
       * The three close icons are named without a suffix, with 2 and with _3, at 2131231573,
       * 2131231574 and 2131231575. The inconsistent suffixes still sort as shown, so the order of
       * the values matches the numbering only by chance.
       */
      public static final int to_ad_ic_close = 2131231573;
    
      public static final int to_ad_ic_close2 = 2131231574;
    
      public static final int to_ad_ic_close_3 = 2131231575;
    
      public static final int to_ad_ic_coin = 2131231576;
    
      public static final int to_ad_img_color = 2131231577;
    
      public static final int to_ad_img_popup = 2131231578;
    
      public static final int to_ad_logo = 2131231579;
    
      public static final int to_anim_download_ad = 2131231580;
    
      public static final int to_bg_ads_redpocket = 2131231581;
    
      public static final int to_bg_battery_level = 2131231582;
    
      public static final int to_bg_btn_earn_more = 2131231583;
    
      public static final int to_bg_carousel = 2131231584;
    
      public static final int to_bg_click_and_send = 2131231585;
    
      public static final int to_bg_ebebeb_corner_r6 = 2131231586;
    
      public static final int to_bg_feedback_input = 2131231587;
    
      public static final int to_bg_feedback_success = 2131231588;
    
      public static final int to_bg_ffcf00_corner_r4 = 2131231589;
    
      public static final int to_bg_fff_corner_r10 = 2131231590;
    
      public static final int to_bg_induce_toast = 2131231591;
    
      public static final int to_bg_lottery_prize_inner = 2131231592;
    
      public static final int to_bg_native_ad = 2131231593;
    
      /**
       * to_bg_native_ad_download_btn is 2131231594, the last value before the only hole in the to_
       * range. A loop running from to_bg_ads_redpocket at 2131231581 up through fourteen steps
       * reaches 2131231581 + 14 = 2131231595, which no field holds.
       */
      public static final int to_bg_native_ad_download_btn = 2131231594;
    
      /**
       * to_bg_screen_lock_ad, at 2131231596, is the first value after the hole. From here to the
       * end of the class the values are unbroken: 2131231900 − 2131231596 + 1 = 305, matching the
       * 305 fields from this one onward.
       */
      public static final int to_bg_screen_lock_ad = 2131231596;
    
      public static final int to_bg_statement_agree = 2131231597;
    
      public static final int to_bg_statement_disagree = 2131231598;
    
      /**
       * The wd2_ backgrounds run available, balance, earn_more, progress, progress_2, red_packet_b
       * and red_packet_t at 2131231599 to 2131231605. The red packet pair splits into _b and _t
       * parts, and _b sorts first, so the top part is one above the bottom part.
       */
      public static final int to_bg_wd2_available = 2131231599;
    
      public static final int to_bg_wd2_balance = 2131231600;
    
      public static final int to_bg_wd2_earn_more = 2131231601;
    
      public static final int to_bg_wd2_progress = 2131231602;
    
      public static final int to_bg_wd2_progress_2 = 2131231603;
    
      public static final int to_bg_wd2_red_packet_b = 2131231604;
    
      public static final int to_bg_wd2_red_packet_t = 2131231605;
    
      /**
       * to_bg_withdraw_coins_chosen (2131231606) and _un_chosen (2131231607) are adjacent because
       * "chosen" sorts before "un_chosen". Selection code reads the state it needs from its own
       * field.
       */
      public static final int to_bg_withdraw_coins_chosen = 2131231606;
    
      public static final int to_bg_withdraw_coins_un_chosen = 2131231607;
    
      public static final int to_bg_withdraw_more = 2131231608;
    
      public static final int to_btn_download = 2131231609;
    
      public static final int to_btn_hongbao_button = 2131231610;
    
      public static final int to_btn_native_ad_action = 2131231611;
    
      public static final int to_btn_no = 2131231612;
    
      public static final int to_btn_receive = 2131231613;
    
      public static final int to_btn_save_confirm = 2131231614;
    
      public static final int to_btn_save_receive = 2131231615;
    
      public static final int to_btn_wd2_money_banner_done = 2131231616;
    
      public static final int to_btn_wd2_money_checkin = 2131231617;
    
      public static final int to_btn_wd2_money_get = 2131231618;
    
      /**
       * The withdraw button fields hold many near-names, such as to_btn_wd_now, to_btn_wd_now_new
       * and to_btn_wd_now_s, at 2131231624, 2131231625 and 2131231626. They are distinct
       * constants, so picking the wrong one compiles cleanly and only shows up at run time.
       */
      public static final int to_btn_wd_check_already = 2131231619;
    
      public static final int to_btn_wd_check_now = 2131231620;
    
      public static final int to_btn_wd_earn_more_a = 2131231621;
    
      public static final int to_btn_wd_level_continue = 2131231622;
    
      public static final int to_btn_wd_login = 2131231623;
    
      public static final int to_btn_wd_now = 2131231624;
    
      public static final int to_btn_wd_now_new = 2131231625;
    
      public static final int to_btn_wd_now_s = 2131231626;
    
      public static final int to_btn_wd_popup_continue = 2131231627;
    
      public static final int to_btn_wd_wx_login_s = 2131231628;
    
      public static final int to_btn_yes = 2131231629;
    
      public static final int to_cursor_feedback = 2131231630;
    
      public static final int to_dialog_loading = 2131231631;
    
      public static final int to_dialog_loading_img = 2131231632;
    
      public static final int to_download_ad_down = 2131231633;
    
      public static final int to_download_ad_up = 2131231634;
    
      public static final int to_download_ad_wave = 2131231635;
    
      public static final int to_example_appwidget_preview = 2131231636;
    
      /**
       * The external lock fields split screens 1, 2 and 4 into _b and _t parts, with extra
       * _receive fields for 2 and 4, while screen 3 has a single field. Values run 2131231637 to
       * 2131231645 in name order, so the _receive field of screen 2 (2131231640) sits between its
       * _b and _t parts.
       */
      public static final int to_external_lock_1_b = 2131231637;
    
      public static final int to_external_lock_1_t = 2131231638;
    
      public static final int to_external_lock_2_b = 2131231639;
    
      public static final int to_external_lock_2_receive = 2131231640;
    
      public static final int to_external_lock_2_t = 2131231641;
    
      public static final int to_external_lock_3 = 2131231642;
    
      public static final int to_external_lock_4_b = 2131231643;
    
      public static final int to_external_lock_4_receive = 2131231644;
    
      public static final int to_external_lock_4_t = 2131231645;
    
      public static final int to_external_popup_ic_close = 2131231646;
    
      public static final int to_external_popup_ic_ling = 2131231647;
    
      public static final int to_external_popup_img_hongbao = 2131231648;
    
      public static final int to_external_popup_img_result_banner = 2131231649;
    
      /**
       * The double underscore in to_ic__wd_feedback_cancel is part of the name. Because "_" has a
       * lower character code than "a", this field sorts ahead of every other to_ic_ name and holds
       * 2131231650. Its counterpart to_ic_wd_feedback_select is far down at 2131231674.
       */
      public static final int to_ic__wd_feedback_cancel = 2131231650;
    
      public static final int to_ic_ads_hbicon = 2131231651;
    
      public static final int to_ic_back = 2131231652;
    
      public static final int to_ic_charging = 2131231653;
    
      public static final int to_ic_external_ad = 2131231654;
    
      public static final int to_ic_external_ad_receive = 2131231655;
    
      public static final int to_ic_hongbao_close = 2131231656;
    
      public static final int to_ic_hongbao_wechaticon = 2131231657;
    
      public static final int to_ic_phone = 2131231658;
    
      public static final int to_ic_photo = 2131231659;
    
      public static final int to_ic_setting = 2131231660;
    
      public static final int to_ic_sound = 2131231661;
    
      /**
       * to_ic_switch_off (2131231662) and to_ic_switch_on (2131231663) are adjacent. Switch state
       * code reads one of the two fields; the values happen to differ by one only because of name
       * order.
       */
      public static final int to_ic_switch_off = 2131231662;
    
      public static final int to_ic_switch_on = 2131231663;
    
      public static final int to_ic_wd2_money_card = 2131231664;
    
      public static final int to_ic_wd2_money_close = 2131231665;
    
      public static final int to_ic_wd2_money_hongbao = 2131231666;
    
      public static final int to_ic_wd2_money_turnback = 2131231667;
    
      public static final int to_ic_wd_arrow = 2131231668;
    
      public static final int to_ic_wd_available = 2131231669;
    
      public static final int to_ic_wd_back = 2131231670;
    
      public static final int to_ic_wd_calendar = 2131231671;
    
      public static final int to_ic_wd_close = 2131231672;
    
      public static final int to_ic_wd_coin = 2131231673;
    
      public static final int to_ic_wd_feedback_select = 2131231674;
    
      public static final int to_ic_wd_more = 2131231675;
    
      public static final int to_ic_wd_rules = 2131231676;
    
      /**
       * The step icons run step_1, step_2, step_2_done, step_3, step_3_done and step_loading at
       * 2131231677 to 2131231682. Step n is therefore not step_1 + (n − 1): step_3 is 2131231680,
       * three above step_1 rather than two, because step_2_done sits between.
       */
      public static final int to_ic_wd_step_1 = 2131231677;
    
      public static final int to_ic_wd_step_2 = 2131231678;
    
      public static final int to_ic_wd_step_2_done = 2131231679;
    
      public static final int to_ic_wd_step_3 = 2131231680;
    
      public static final int to_ic_wd_step_3_done = 2131231681;
    
      public static final int to_ic_wd_step_loading = 2131231682;
    
      public static final int to_ic_wd_wallet = 2131231683;
    
      public static final int to_ic_widget_btn = 2131231684;
    
      public static final int to_ic_widget_redpocket = 2131231685;
    
      public static final int to_icon_close_ad_insert = 2131231686;
    
      public static final int to_img_ads_card = 2131231687;
    
      public static final int to_img_battery = 2131231688;
    
      public static final int to_img_default_wallpaper = 2131231689;
    
      public static final int to_img_guide_light = 2131231690;
    
      public static final int to_img_hb_open = 2131231691;
    
      public static final int to_img_hb_title = 2131231692;
    
      public static final int to_img_hongbao_bg = 2131231693;
    
      /**
       * This field name keeps its compound words as shown and holds 2131231694, one above
       * to_img_hongbao_bg. Related hongbao images elsewhere in the to_ group, such as
       * to_img_wd_hb_open at 2131231727, are far from it in value.
       */
      public static final int to_img_hongbao_xinrenhongbao_open = 2131231694;
    
      public static final int to_img_new_user = 2131231695;
    
      /**
       * The wd2 hongbao popup images run bg, card, card_opened, coin and cover at 2131231696 to
       * 2131231700. The card and card_opened pair stays adjacent, which suits reading one field
       * per state.
       */
      public static final int to_img_wd2_hongbao_popup_bg = 2131231696;
    
      public static final int to_img_wd2_hongbao_popup_card = 2131231697;
    
      public static final int to_img_wd2_hongbao_popup_card_opened = 2131231698;
    
      public static final int to_img_wd2_hongbao_popup_coin = 2131231699;
    
      public static final int to_img_wd2_hongbao_popup_cover = 2131231700;
    
      public static final int to_img_wd2_money_banner_hongbao = 2131231701;
    
      public static final int to_img_wd2_money_banner_phonecard = 2131231702;
    
      public static final int to_img_wd2_money_bg_b = 2131231703;
    
      public static final int to_img_wd2_money_bg_t = 2131231704;
    
      public static final int to_img_wd2_money_box = 2131231705;
    
      public static final int to_img_wd2_money_card_done = 2131231706;
    
      public static final int to_img_wd2_money_highlight = 2131231707;
    
      /**
       * The signin card and hongbao images share a stem with _bg and _bg_b extensions, at
       * 2131231708 to 2131231712. to_img_wd2_money_signin_card_bg_b (2131231710) follows
       * to_img_wd2_money_signin_card_bg (2131231709) because a longer name with the same start
       * sorts after the shorter one.
       */
      public static final int to_img_wd2_money_signin_card = 2131231708;
    
      public static final int to_img_wd2_money_signin_card_bg = 2131231709;
    
      public static final int to_img_wd2_money_signin_card_bg_b = 2131231710;
    
      public static final int to_img_wd2_money_signin_hongbao = 2131231711;
    
      public static final int to_img_wd2_money_signin_hongbao_bg = 2131231712;
    
      public static final int to_img_wd2_money_title_hongbao = 2131231713;
    
      public static final int to_img_wd2_money_title_phonecard = 2131231714;
    
      public static final int to_img_wd2_money_title_popup = 2131231715;
    
      public static final int to_img_wd2_money_withdraw_checking = 2131231716;
    
      public static final int to_img_wd2_money_withdraw_done = 2131231717;
    
      public static final int to_img_wd_arrow = 2131231718;
    
      public static final int to_img_wd_bg_new_user = 2131231719;
    
      public static final int to_img_wd_bg_not_enough = 2131231720;
    
      public static final int to_img_wd_cash_bg = 2131231721;
    
      public static final int to_img_wd_check_in_detail_bg = 2131231722;
    
      public static final int to_img_wd_done = 2131231723;
    
      public static final int to_img_wd_earn_more_tips = 2131231724;
    
      public static final int to_img_wd_feedback_add = 2131231725;
    
      public static final int to_img_wd_feedback_success = 2131231726;
    
      public static final int to_img_wd_hb_open = 2131231727;
    
      public static final int to_img_wd_hb_open_total = 2131231728;
    
      public static final int to_img_wd_hb_title = 2131231729;
    
      public static final int to_img_wd_login = 2131231730;
    
      public static final int to_img_wd_main_head = 2131231731;
    
      public static final int to_img_wd_red_packet = 2131231732;
    
      public static final int to_img_wd_title = 2131231733;
    
      public static final int to_img_widget_preview = 2131231734;
    
      public static final int to_iv_back = 2131231735;
    
      public static final int to_iv_close = 2131231736;
    
      public static final int to_lt_btn_address = 2131231737;
    
      public static final int to_lt_btn_cheatin = 2131231738;
    
      /**
       * to_lt_btn_cheatin and to_lt_btn_cheatin_all are separate fields at 2131231738 and
       * 2131231739. Names are matched exactly, so one field never stands in for the other.
       */
      public static final int to_lt_btn_cheatin_all = 2131231739;
    
      public static final int to_lt_btn_check_in_tomorrow = 2131231740;
    
      public static final int to_lt_btn_lottery = 2131231741;
    
      public static final int to_lt_btn_lottery_all_used = 2131231742;
    
      public static final int to_lt_btn_popup = 2131231743;
    
      public static final int to_lt_btn_popup_again = 2131231744;
    
      public static final int to_lt_ic_close = 2131231745;
    
      public static final int to_lt_ic_return = 2131231746;
    
      public static final int to_lt_ic_rule = 2131231747;
    
      public static final int to_lt_img_bg = 2131231748;
    
      public static final int to_lt_img_card_1 = 2131231749;
    
      public static final int to_lt_img_card_2 = 2131231750;
    
      public static final int to_lt_img_checkin_box = 2131231751;
    
      public static final int to_lt_img_checkin_done = 2131231752;
    
      public static final int to_lt_img_checkin_none = 2131231753;
    
      public static final int to_lt_img_head_banner = 2131231754;
    
      public static final int to_lt_img_mate30 = 2131231755;
    
      /**
       * The popup images are named popup_1, popup_3, popup_miss and pupup_2, at 2131231756 to
       * 2131231759. The pupup_2 spelling sorts after all popup_ names, so the image numbered 2
       * holds the highest value of the four, and a numbered lookup has to name each field.
       */
      public static final int to_lt_img_popup_1 = 2131231756;
    
      public static final int to_lt_img_popup_3 = 2131231757;
    
      public static final int to_lt_img_popup_miss = 2131231758;
    
      public static final int to_lt_img_pupup_2 = 2131231759;
    
      /**
       * The wheel fields frame, selectgrid and spinbottom hold 2131231760 to 2131231762, and
       * to_lt_mate_30_pro follows at 2131231763. The earlier to_lt_img_mate30 (2131231755) is a
       * different field; the names differ by the img_ part and the underscore.
       */
      public static final int to_lt_img_wheel_frame = 2131231760;
    
      public static final int to_lt_img_wheel_selectgrid = 2131231761;
    
      public static final int to_lt_img_wheel_spinbottom = 2131231762;
    
      public static final int to_lt_mate_30_pro = 2131231763;
    
      public static final int to_main_tab_indicator = 2131231764;
    
      public static final int to_progress_widget_withdraw = 2131231765;
    
      /**
       * to_selector_thumb, at 2131231766, is the last to_ field. The tooltip pair continues at
       * 2131231767 without a gap, so the to_ and tooltip_ ranges touch and cannot be told apart by
       * value alone; only the field name shows which group an id belongs to.
       */
      public static final int to_selector_thumb = 2131231766;
    
      /**
       * tooltip_frame_dark and tooltip_frame_light hold 2131231767 and 2131231768. As with the
       * other dark and light pairs, light is one above dark only because of alphabetical order.
       */
      public static final int tooltip_frame_dark = 2131231767;
    
      public static final int tooltip_frame_light = 2131231768;
    
      /**
       * Starts the tt_ group of 121 fields, which fill 2131231769 to 2131231889 with no hole:
       * 2131231889 − 2131231769 + 1 = 121. Together with the 11 ttdownloader_ fields after it,
       * this run reaches the last value in the class.
       */
      public static final int tt_ad_backup_bk = 2131231769;
    
      public static final int tt_ad_backup_bk2 = 2131231770;
    
      public static final int tt_ad_cover_btn_begin_bg = 2131231771;
    
      public static final int tt_ad_cover_btn_draw_begin_bg = 2131231772;
    
      public static final int tt_ad_download_progress_bar_horizontal = 2131231773;
    
      /**
       * The ad logo fields run tt_ad_logo, _background, _reward_full, _small and _small_rectangle,
       * at 2131231774 to 2131231778. Each size or context has its own field, so a caller picks by
       * name, not by offset.
       */
      public static final int tt_ad_logo = 2131231774;
    
      public static final int tt_ad_logo_background = 2131231775;
    
      public static final int tt_ad_logo_reward_full = 2131231776;
    
      public static final int tt_ad_logo_small = 2131231777;
    
      public static final int tt_ad_logo_small_rectangle = 2131231778;
    
      public static final int tt_ad_skip_btn_bg = 2131231779;
    
      public static final int tt_app_detail_back_btn = 2131231780;
    
      public static final int tt_app_detail_bg = 2131231781;
    
      public static final int tt_app_detail_black = 2131231782;
    
      public static final int tt_app_detail_info = 2131231783;
    
      public static final int tt_appdownloader_action_bg = 2131231784;
    
      public static final int tt_appdownloader_action_new_bg = 2131231785;
    
      public static final int tt_appdownloader_ad_detail_download_progress = 2131231786;
    
      public static final int tt_appdownloader_detail_download_success_bg = 2131231787;
    
      public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231788;
    
      public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231789;
    
      public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231790;
    
      public static final int tt_back_video = 2131231791;
    
      public static final int tt_backup_btn_1 = 2131231792;
    
      public static final int tt_backup_btn_2 = 2131231793;
    
      public static final int tt_browser_download_selector = 2131231794;
    
      public static final int tt_browser_progress_style = 2131231795;
    
      public static final int tt_circle_solid_mian = 2131231796;
    
      /**
       * tt_close_move_detail (2131231797) has no s, while the next two,
       * tt_close_move_details_normal and _pressed, do, at 2131231798 and 2131231799. The names
       * have to be typed exactly, since the base and its states differ in spelling.
       */
      public static final int tt_close_move_detail = 2131231797;
    
      public static final int tt_close_move_details_normal = 2131231798;
    
      public static final int tt_close_move_details_pressed = 2131231799;
    
      public static final int tt_comment_tv = 2131231800;
    
      public static final int tt_common_download_bg = 2131231801;
    
      public static final int tt_common_download_btn_bg = 2131231802;
    
      public static final int tt_custom_dialog_bg = 2131231803;
    
      public static final int tt_detail_video_btn_bg = 2131231804;
    
      public static final int tt_dislike_bottom_seletor = 2131231805;
    
      public static final int tt_dislike_cancle_bg_selector = 2131231806;
    
      public static final int tt_dislike_dialog_bg = 2131231807;
    
      public static final int tt_dislike_flowlayout_tv_bg = 2131231808;
    
      public static final int tt_dislike_icon = 2131231809;
    
      public static final int tt_dislike_icon2 = 2131231810;
    
      public static final int tt_dislike_middle_seletor = 2131231811;
    
      public static final int tt_dislike_son_tag = 2131231812;
    
      public static final int tt_dislike_top_bg = 2131231813;
    
      public static final int tt_dislike_top_seletor = 2131231814;
    
      public static final int tt_download_btn_bg = 2131231815;
    
      public static final int tt_download_corner_bg = 2131231816;
    
      public static final int tt_download_dialog_btn_bg = 2131231817;
    
      public static final int tt_draw_back_bg = 2131231818;
    
      public static final int tt_enlarge_video = 2131231819;
    
      public static final int tt_forward_video = 2131231820;
    
      public static final int tt_install_bk = 2131231821;
    
      public static final int tt_install_btn_bk = 2131231822;
    
      public static final int tt_leftbackbutton_titlebar_photo_preview = 2131231823;
    
      public static final int tt_leftbackicon_selector = 2131231824;
    
      public static final int tt_leftbackicon_selector_for_dark = 2131231825;
    
      /**
       * The back icon fields combine press and dark variants: lefterbackicon_titlebar, _for_dark,
       * _press, _press_for_dark at 2131231826 to 2131231829. Since _for_dark sorts before _press,
       * the dark form of the plain icon is one above it, and the dark form of the pressed icon is
       * three above the plain one.
       */
      public static final int tt_lefterbackicon_titlebar = 2131231826;
    
      public static final int tt_lefterbackicon_titlebar_for_dark = 2131231827;
    
      public static final int tt_lefterbackicon_titlebar_press = 2131231828;
    
      public static final int tt_lefterbackicon_titlebar_press_for_dark = 2131231829;
    
      /**
       * tt_mute is 2131231830 and tt_unmute is 2131231882, 52 apart, because "unmute" sorts near
       * the end. The splash pair tt_splash_mute and tt_splash_unmute (2131231870, 2131231871) are
       * adjacent instead. A mute toggle has to name both of its fields.
       */
      public static final int tt_mute = 2131231830;
    
      public static final int tt_mute_btn_bg = 2131231831;
    
      public static final int tt_new_pause_video = 2131231832;
    
      public static final int tt_new_pause_video_press = 2131231833;
    
      public static final int tt_new_play_video = 2131231834;
    
      public static final int tt_normalscreen_loading = 2131231835;
    
      public static final int tt_open_app_detail_download_btn_bg = 2131231836;
    
      public static final int tt_open_app_detail_list_item = 2131231837;
    
      public static final int tt_play_movebar_textpage = 2131231838;
    
      public static final int tt_playable_btn_bk = 2131231839;
    
      public static final int tt_playable_l_logo = 2131231840;
    
      public static final int tt_playable_progress_style = 2131231841;
    
      public static final int tt_refreshing_video_textpage = 2131231842;
    
      public static final int tt_refreshing_video_textpage_normal = 2131231843;
    
      public static final int tt_refreshing_video_textpage_pressed = 2131231844;
    
      public static final int tt_reward_countdown_bg = 2131231845;
    
      public static final int tt_reward_dislike_icon = 2131231846;
    
      public static final int tt_reward_full_new_bar_bg = 2131231847;
    
      public static final int tt_reward_full_new_bar_btn_bg = 2131231848;
    
      public static final int tt_reward_full_video_backup_btn_bg = 2131231849;
    
      public static final int tt_reward_video_download_btn_bg = 2131231850;
    
      public static final int tt_right_arrow = 2131231851;
    
      public static final int tt_seek_progress = 2131231852;
    
      public static final int tt_seek_thumb = 2131231853;
    
      public static final int tt_seek_thumb_fullscreen = 2131231854;
    
      public static final int tt_seek_thumb_fullscreen_press = 2131231855;
    
      /**
       * The seek thumb fields mix fullscreen, normal and press states with a selector: seek_thumb
       * 2131231853, fullscreen 2131231854, fullscreen_press 2131231855, fullscreen_selector
       * 2131231856, normal 2131231857, press 2131231858. The plain _press sits five above the
       * fullscreen one, so the states cannot be found from each other by a fixed step.
       */
      public static final int tt_seek_thumb_fullscreen_selector = 2131231856;
    
      public static final int tt_seek_thumb_normal = 2131231857;
    
      public static final int tt_seek_thumb_press = 2131231858;
    
      public static final int tt_shadow_btn_back = 2131231859;
    
      public static final int tt_shadow_btn_back_withoutnight = 2131231860;
    
      public static final int tt_shadow_fullscreen_top = 2131231861;
    
      public static final int tt_shadow_lefterback_titlebar = 2131231862;
    
      public static final int tt_shadow_lefterback_titlebar_press = 2131231863;
    
      public static final int tt_shadow_lefterback_titlebar_press_withoutnight = 2131231864;
    
      public static final int tt_shadow_lefterback_titlebar_withoutnight = 2131231865;
    
      public static final int tt_shrink_fullscreen = 2131231866;
    
      public static final int tt_shrink_video = 2131231867;
    
      public static final int tt_skip_text_bg = 2131231868;
    
      public static final int tt_splash_ad_logo = 2131231869;
    
      public static final int tt_splash_mute = 2131231870;
    
      public static final int tt_splash_unmute = 2131231871;
    
      public static final int tt_star_empty_bg = 2131231872;
    
      public static final int tt_star_full_bg = 2131231873;
    
      public static final int tt_stop_movebar_textpage = 2131231874;
    
      public static final int tt_suggestion_logo = 2131231875;
    
      /**
       * The titlebar close fields pair a base or pressed state with a _for_dark twin, and add
       * _seletor forms, spelled as shown, at 2131231880 and 2131231881. Names must be used as
       * written, because a corrected spelling would not match any field.
       */
      public static final int tt_titlebar_close_drawable = 2131231876;
    
      public static final int tt_titlebar_close_for_dark = 2131231877;
    
      public static final int tt_titlebar_close_press = 2131231878;
    
      public static final int tt_titlebar_close_press_for_dark = 2131231879;
    
      public static final int tt_titlebar_close_seletor = 2131231880;
    
      public static final int tt_titlebar_close_seletor_for_dark = 2131231881;
    
      public static final int tt_unmute = 2131231882;
    
      public static final int tt_video_black_desc_gradient = 2131231883;
    
      public static final int tt_video_close_drawable = 2131231884;
    
      public static final int tt_video_loading_progress_bar = 2131231885;
    
      public static final int tt_video_progress_drawable = 2131231886;
    
      public static final int tt_video_traffic_continue_play_bg = 2131231887;
    
      public static final int tt_white_lefterbackicon_titlebar = 2131231888;
    
      public static final int tt_white_lefterbackicon_titlebar_press = 2131231889;
    
      /**
       * Starts the ttdownloader_ group of 11 fields, 2131231890 to 2131231900, continuing the tt_
       * run with no gap. Because "tt_" sorts before "ttd", every tt_ field comes first, and
       * tt_white_lefterbackicon_titlebar_press at 2131231889 is followed directly by this one.
       */
      public static final int ttdownloader_bg_appinfo_btn = 2131231890;
    
      public static final int ttdownloader_bg_appinfo_dialog = 2131231891;
    
      public static final int ttdownloader_bg_button_blue_corner = 2131231892;
    
      public static final int ttdownloader_bg_kllk_btn1 = 2131231893;
    
      public static final int ttdownloader_bg_kllk_btn2 = 2131231894;
    
      public static final int ttdownloader_bg_transparent = 2131231895;
    
      public static final int ttdownloader_bg_white_corner = 2131231896;
    
      public static final int ttdownloader_dash_line = 2131231897;
    
      public static final int ttdownloader_icon_back_arrow = 2131231898;
    
      public static final int ttdownloader_icon_download = 2131231899;
    
      /**
       * ttdownloader_icon_yes, at 2131231900, is the largest value in the class. No field holds a
       * value above it, and the smallest is abc_ab_share_pack_mtrl_alpha at 2131230727, so every
       * id here lies between those two, though not every integer in between has a field.
       */
      public static final int ttdownloader_icon_yes = 2131231900;
    
  /**
   * The private, empty constructor keeps any other class from creating an instance; new
   * R$drawable() compiles only from inside this class. Nothing here needs an instance, since every
   * field is static.
   */
  private R$drawable() {
  }
}
