/*
 * Holds named integer constants, one per drawable name, and nothing else: there are no methods,
 * and no instance state. Every field is a static final int set from a literal, so it is a
 * compile-time constant that javac copies into any class that reads it. Changing a number here
 * therefore has no effect on callers until they are recompiled; a caller compiled earlier keeps
 * using the old value. The values rise strictly from top to bottom, so no two fields share a
 * number, though some runs of numbers are skipped.
 */
package app.resources;

/**
 * Marked final so it cannot be subclassed; no constructor is declared, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class Drawable {
        
        /**
         * Lowest value in the class; from here each following field is exactly one higher until
         * the first gap, e.g. 2131165191, then 2131165192, then 2131165193.
         */
        public final static int abc_ab_share_pack_mtrl_alpha = 2131165191;
        
        public final static int abc_action_bar_item_background_material = 2131165192;
        
        public final static int abc_btn_borderless_material = 2131165193;
        
        public final static int abc_btn_check_material = 2131165194;
        
        public final static int abc_btn_check_material_anim = 2131165195;
        
        /**
         * The numeric suffix in a name has no bearing on the value: this field and the next get
         * consecutive numbers 2131165196 and 2131165197 even though their suffixes differ by
         * fifteen.
         */
        public final static int abc_btn_check_to_on_mtrl_000 = 2131165196;
        
        public final static int abc_btn_check_to_on_mtrl_015 = 2131165197;
        
        public final static int abc_btn_colored_material = 2131165198;
        
        public final static int abc_btn_default_mtrl_shape = 2131165199;
        
        public final static int abc_btn_radio_material = 2131165200;
        
        public final static int abc_btn_radio_material_anim = 2131165201;
        
        public final static int abc_btn_radio_to_on_mtrl_000 = 2131165202;
        
        public final static int abc_btn_radio_to_on_mtrl_015 = 2131165203;
        
        public final static int abc_btn_switch_to_on_mtrl_00001 = 2131165204;
        
        public final static int abc_btn_switch_to_on_mtrl_00012 = 2131165205;
        
        public final static int abc_cab_background_internal_bg = 2131165206;
        
        public final static int abc_cab_background_top_material = 2131165207;
        
        public final static int abc_cab_background_top_mtrl_alpha = 2131165208;
        
        public final static int abc_control_background_material = 2131165209;
        
        public final static int abc_dialog_material_background = 2131165210;
        
        public final static int abc_edit_text_material = 2131165211;
        
        /**
         * Still in the unbroken run: 2131165212 is the first value, 2131165191, plus 21, matching
         * this field's position as the twenty-second field.
         */
        public final static int abc_ic_ab_back_material = 2131165212;
        
        public final static int abc_ic_arrow_drop_right_black_24dp = 2131165213;
        
        public final static int abc_ic_clear_material = 2131165214;
        
        public final static int abc_ic_commit_search_api_mtrl_alpha = 2131165215;
        
        public final static int abc_ic_go_search_api_material = 2131165216;
        
        public final static int abc_ic_menu_copy_mtrl_am_alpha = 2131165217;
        
        public final static int abc_ic_menu_cut_mtrl_alpha = 2131165218;
        
        public final static int abc_ic_menu_overflow_material = 2131165219;
        
        public final static int abc_ic_menu_paste_mtrl_am_alpha = 2131165220;
        
        public final static int abc_ic_menu_selectall_mtrl_alpha = 2131165221;
        
        public final static int abc_ic_menu_share_mtrl_alpha = 2131165222;
        
        public final static int abc_ic_search_api_material = 2131165223;
        
        public final static int abc_ic_star_black_16dp = 2131165224;
        
        public final static int abc_ic_star_black_36dp = 2131165225;
        
        public final static int abc_ic_star_black_48dp = 2131165226;
        
        public final static int abc_ic_star_half_black_16dp = 2131165227;
        
        public final static int abc_ic_star_half_black_36dp = 2131165228;
        
        public final static int abc_ic_star_half_black_48dp = 2131165229;
        
        public final static int abc_ic_voice_search_api_material = 2131165230;
        
        public final static int abc_item_background_holo_dark = 2131165231;
        
        public final static int abc_item_background_holo_light = 2131165232;
        
        public final static int abc_list_divider_material = 2131165233;
        
        public final static int abc_list_divider_mtrl_alpha = 2131165234;
        
        public final static int abc_list_focused_holo = 2131165235;
        
        public final static int abc_list_longpressed_holo = 2131165236;
        
        public final static int abc_list_pressed_holo_dark = 2131165237;
        
        public final static int abc_list_pressed_holo_light = 2131165238;
        
        public final static int abc_list_selector_background_transition_holo_dark = 2131165239;
        
        public final static int abc_list_selector_background_transition_holo_light = 2131165240;
        
        public final static int abc_list_selector_disabled_holo_dark = 2131165241;
        
        public final static int abc_list_selector_disabled_holo_light = 2131165242;
        
        public final static int abc_list_selector_holo_dark = 2131165243;
        
        public final static int abc_list_selector_holo_light = 2131165244;
        
        /**
         * Values keep stepping by one here, so inserting a field in the middle of this run with a
         * new number would require shifting every later value or leaving the order broken.
         */
        public final static int abc_menu_hardkey_panel_mtrl_mult = 2131165245;
        
        public final static int abc_popup_background_mtrl_mult = 2131165246;
        
        public final static int abc_ratingbar_indicator_material = 2131165247;
        
        public final static int abc_ratingbar_material = 2131165248;
        
        public final static int abc_ratingbar_small_material = 2131165249;
        
        public final static int abc_scrubber_control_off_mtrl_alpha = 2131165250;
        
        public final static int abc_scrubber_control_to_pressed_mtrl_000 = 2131165251;
        
        public final static int abc_scrubber_control_to_pressed_mtrl_005 = 2131165252;
        
        public final static int abc_scrubber_primary_mtrl_alpha = 2131165253;
        
        public final static int abc_scrubber_track_mtrl_alpha = 2131165254;
        
        public final static int abc_seekbar_thumb_material = 2131165255;
        
        public final static int abc_seekbar_tick_mark_material = 2131165256;
        
        public final static int abc_seekbar_track_material = 2131165257;
        
        public final static int abc_spinner_mtrl_am_alpha = 2131165258;
        
        public final static int abc_spinner_textfield_background_material = 2131165259;
        
        public final static int abc_switch_thumb_material = 2131165260;
        
        public final static int abc_switch_track_mtrl_alpha = 2131165261;
        
        public final static int abc_tab_indicator_material = 2131165262;
        
        public final static int abc_tab_indicator_mtrl_alpha = 2131165263;
        
        public final static int abc_text_cursor_material = 2131165264;
        
        public final static int abc_text_select_handle_left_mtrl_dark = 2131165265;
        
        public final static int abc_text_select_handle_left_mtrl_light = 2131165266;
        
        public final static int abc_text_select_handle_middle_mtrl_dark = 2131165267;
        
        public final static int abc_text_select_handle_middle_mtrl_light = 2131165268;
        
        public final static int abc_text_select_handle_right_mtrl_dark = 2131165269;
        
        public final static int abc_text_select_handle_right_mtrl_light = 2131165270;
        
        public final static int abc_textfield_activated_mtrl_alpha = 2131165271;
        
        public final static int abc_textfield_default_mtrl_alpha = 2131165272;
        
        public final static int abc_textfield_search_activated_mtrl_alpha = 2131165273;
        
        public final static int abc_textfield_search_default_mtrl_alpha = 2131165274;
        
        public final static int abc_textfield_search_material = 2131165275;
        
        /**
         * Last field of the first unbroken run; the next field jumps to 2131165279, so 2131165277
         * and 2131165278 belong to no field here, and a comparison against either would match
         * nothing in this class.
         */
        public final static int abc_vector_test = 2131165276;
        
        /**
         * A second run starts at 2131165279 and again climbs by one per field through 2131165286.
         */
        public final static int btn_checkbox_checked_mtrl = 2131165279;
        
        public final static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131165280;
        
        public final static int btn_checkbox_unchecked_mtrl = 2131165281;
        
        public final static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131165282;
        
        public final static int btn_radio_off_mtrl = 2131165283;
        
        public final static int btn_radio_off_to_on_mtrl_animation = 2131165284;
        
        public final static int btn_radio_on_mtrl = 2131165285;
        
        public final static int btn_radio_on_to_off_mtrl_animation = 2131165286;
        
        /**
         * Jumps from 2131165286 to 2131165342, so the 55 values 2131165287 through 2131165341 have
         * no field in this class.
         */
        public final static int notification_action_background = 2131165342;
        
        public final static int notification_bg = 2131165343;
        
        public final static int notification_bg_low = 2131165344;
        
        public final static int notification_bg_low_normal = 2131165345;
        
        public final static int notification_bg_low_pressed = 2131165346;
        
        public final static int notification_bg_normal = 2131165347;
        
        public final static int notification_bg_normal_pressed = 2131165348;
        
        public final static int notification_icon_background = 2131165349;
        
        public final static int notification_template_icon_bg = 2131165350;
        
        public final static int notification_template_icon_low_bg = 2131165351;
        
        public final static int notification_tile_bg = 2131165352;
        
        /**
         * Ends the third run at 2131165353; the next field skips 2131165354 and 2131165355.
         */
        public final static int notify_panel_notification_icon_bg = 2131165353;
        
        public final static int tooltip_frame_dark = 2131165356;
        
        /**
         * Highest value in the class; because every value above it is strictly smaller, the fields
         * can all appear together as case labels in one switch, where a repeated value would be a
         * compile error.
         */
        public final static int tooltip_frame_light = 2131165357;
}
