/*
 * Holds a flat table of named int constants, with no methods and no instance state. Each value is
 * either written inline on its declaration, which makes the field a compile-time constant, or left
 * blank and assigned in the static initializer at the end, which makes it an ordinary static final
 * read at run time. Values rise strictly in declaration order, so no two fields share a number.
 * The numbers set in the static block fill the slots between their inline neighbours. Callers only
 * read the fields, and nothing here changes them once class initialization ends.
 */
package app.res;

/**
 * Declared final, so no subclass can add or hide constants. Every member is static, so callers
 * read the fields through the class name rather than through an instance.
 */
public final class DimenRes {
    /**
     * An inline literal initializer makes this field, and every other field like it, a constant
     * variable. The compiler copies the number into each class that reads it, so changing a value
     * here means recompiling those readers. Such fields may also serve as switch case labels or
     * annotation values.
     */
    public static final int abc_action_bar_content_inset_material = 2131165201;
    public static final int abc_action_bar_content_inset_with_nav = 2131165202;
    public static final int abc_action_bar_default_height_material = 2131165203;
    public static final int abc_action_bar_default_padding_end_material = 2131165204;
    public static final int abc_action_bar_default_padding_start_material = 2131165205;
    public static final int abc_action_bar_elevation_material = 2131165206;
    public static final int abc_action_bar_icon_vertical_padding_material = 2131165207;
    public static final int abc_action_bar_overflow_padding_end_material = 2131165208;
    public static final int abc_action_bar_overflow_padding_start_material = 2131165209;
    /**
     * This is a blank final whose value, 2131165210, comes from the static block. It is therefore
     * not a compile-time constant and cannot label a switch case. Reading it first triggers
     * initialization of this class.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    /**
     * Numbering resumes inline at 2131165212, after the two blank finals above took 2131165210 and
     * 2131165211. This keeps the run that starts at 2131165201 unbroken.
     */
    public static final int abc_action_bar_subtitle_bottom_margin_material = 2131165212;
    public static final int abc_action_bar_subtitle_top_margin_material = 2131165213;
    public static final int abc_action_button_min_height_material = 2131165214;
    public static final int abc_action_button_min_width_material = 2131165215;
    public static final int abc_action_button_min_width_overflow_material = 2131165216;
    public static final int abc_alert_dialog_button_bar_height = 2131165217;
    public static final int abc_alert_dialog_button_dimen = 2131165218;
    public static final int abc_button_inset_horizontal_material = 2131165219;
    public static final int abc_button_inset_vertical_material = 2131165220;
    public static final int abc_button_padding_horizontal_material = 2131165221;
    public static final int abc_button_padding_vertical_material = 2131165222;
    /**
     * This field and the next are blank finals holding 2131165223 and 2131165224. Those are the
     * two numbers between abc_button_padding_vertical_material at 2131165222 and
     * abc_control_corner_material at 2131165225.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 2131165225;
    public static final int abc_control_inset_material = 2131165226;
    public static final int abc_control_padding_material = 2131165227;
    public static final int abc_dialog_corner_radius_material = 2131165228;
    public static final int abc_dialog_fixed_height_major = 2131165229;
    public static final int abc_dialog_fixed_height_minor = 2131165230;
    public static final int abc_dialog_fixed_width_major = 2131165231;
    public static final int abc_dialog_fixed_width_minor = 2131165232;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 2131165233;
    public static final int abc_dialog_list_padding_top_no_title = 2131165234;
    public static final int abc_dialog_min_width_major = 2131165235;
    public static final int abc_dialog_min_width_minor = 2131165236;
    public static final int abc_dialog_padding_material = 2131165237;
    public static final int abc_dialog_padding_top_material = 2131165238;
    public static final int abc_dialog_title_divider_material = 2131165239;
    public static final int abc_disabled_alpha_material_dark = 2131165240;
    public static final int abc_disabled_alpha_material_light = 2131165241;
    /**
     * These are blank finals again: the static block gives them 2131165242 and 2131165243. The
     * inline value on abc_dropdownitem_text_padding_right then continues at 2131165244.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 2131165244;
    public static final int abc_edit_text_inset_bottom_material = 2131165245;
    public static final int abc_edit_text_inset_horizontal_material = 2131165246;
    public static final int abc_edit_text_inset_top_material = 2131165247;
    public static final int abc_floating_window_z = 2131165248;
    public static final int abc_list_item_height_large_material = 2131165249;
    public static final int abc_list_item_height_material = 2131165250;
    public static final int abc_list_item_height_small_material = 2131165251;
    public static final int abc_list_item_padding_horizontal_material = 2131165252;
    public static final int abc_panel_menu_list_width = 2131165253;
    public static final int abc_progress_bar_height_material = 2131165254;
    /**
     * The two search view fields take 2131165255 and 2131165256 from the static block. They sit
     * between 2131165254 above and 2131165257 below.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 2131165257;
    public static final int abc_seekbar_track_progress_height_material = 2131165258;
    public static final int abc_select_dialog_padding_start_material = 2131165259;
    public static final int abc_switch_padding = 2131165260;
    public static final int abc_text_size_body_1_material = 2131165261;
    public static final int abc_text_size_body_2_material = 2131165262;
    public static final int abc_text_size_button_material = 2131165263;
    public static final int abc_text_size_caption_material = 2131165264;
    public static final int abc_text_size_display_1_material = 2131165265;
    public static final int abc_text_size_display_2_material = 2131165266;
    public static final int abc_text_size_display_3_material = 2131165267;
    public static final int abc_text_size_display_4_material = 2131165268;
    public static final int abc_text_size_headline_material = 2131165269;
    public static final int abc_text_size_large_material = 2131165270;
    public static final int abc_text_size_medium_material = 2131165271;
    public static final int abc_text_size_menu_header_material = 2131165272;
    public static final int abc_text_size_menu_material = 2131165273;
    public static final int abc_text_size_small_material = 2131165274;
    public static final int abc_text_size_subhead_material = 2131165275;
    public static final int abc_text_size_subtitle_material_toolbar = 2131165276;
    public static final int abc_text_size_title_material = 2131165277;
    /**
     * This line closes a contiguous run. Every field from the first declaration down to this one,
     * whether inline or blank, holds a distinct number from 2131165201 through 2131165278.
     */
    public static final int abc_text_size_title_material_toolbar = 2131165278;
    /**
     * The values jump here from 2131165278 to 2131165302, and no field in this class uses the
     * numbers in between. Later groups leave similar gaps, for example from 2131165308 to
     * 2131165364 and from 2131165386 to 2131165454.
     */
    public static final int compat_button_inset_horizontal_material = 2131165302;
    public static final int compat_button_inset_vertical_material = 2131165303;
    public static final int compat_button_padding_horizontal_material = 2131165304;
    public static final int compat_button_padding_vertical_material = 2131165305;
    public static final int compat_control_corner_material = 2131165306;
    public static final int compat_notification_large_icon_max_height = 2131165307;
    public static final int compat_notification_large_icon_max_width = 2131165308;
    /**
     * The disabled, highlight and hint fields are all inline constants from 2131165364 to
     * 2131165386. Their only break is from 2131165365 to 2131165380.
     */
    public static final int disabled_alpha_material_dark = 2131165364;
    public static final int disabled_alpha_material_light = 2131165365;
    public static final int highlight_alpha_material_colored = 2131165380;
    public static final int highlight_alpha_material_dark = 2131165381;
    public static final int highlight_alpha_material_light = 2131165382;
    public static final int hint_alpha_material_dark = 2131165383;
    public static final int hint_alpha_material_light = 2131165384;
    public static final int hint_pressed_alpha_material_dark = 2131165385;
    public static final int hint_pressed_alpha_material_light = 2131165386;
    /**
     * The notification fields form one unbroken inline run from 2131165454 to 2131165468, in
     * declaration order.
     */
    public static final int notification_action_icon_size = 2131165454;
    public static final int notification_action_text_size = 2131165455;
    public static final int notification_big_circle_margin = 2131165456;
    public static final int notification_content_margin_start = 2131165457;
    public static final int notification_large_icon_height = 2131165458;
    public static final int notification_large_icon_width = 2131165459;
    public static final int notification_main_column_padding_top = 2131165460;
    public static final int notification_media_narrow_margin = 2131165461;
    public static final int notification_right_icon_size = 2131165462;
    public static final int notification_right_side_padding_top = 2131165463;
    public static final int notification_small_icon_background_padding = 2131165464;
    public static final int notification_small_icon_size_as_large = 2131165465;
    public static final int notification_subtext_size = 2131165466;
    public static final int notification_top_pad = 2131165467;
    public static final int notification_top_pad_large_text = 2131165468;
    public static final int tooltip_corner_radius = 2131165482;
    public static final int tooltip_horizontal_padding = 2131165483;
    public static final int tooltip_margin = 2131165484;
    /**
     * Four of the five tooltip fields below are blank finals. Their values, 2131165485, 2131165486,
     * 2131165488 and 2131165489, are set in the static block and interleave with the inline
     * 2131165487.
     */
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 2131165487;
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Each blank final declared above must be assigned exactly once in this block, or the
        // class will not compile. The assignments are independent literals, so reordering them
        // among themselves changes no value. Adding a blank field means adding its line here.
        abc_action_bar_stacked_max_height = 2131165210;
        abc_action_bar_stacked_tab_max_width = 2131165211;
        abc_cascading_menus_min_smallest_width = 2131165223;
        abc_config_prefDialogWidth = 2131165224;
        abc_dropdownitem_icon_width = 2131165242;
        abc_dropdownitem_text_padding_left = 2131165243;
        abc_search_view_preferred_height = 2131165255;
        abc_search_view_preferred_width = 2131165256;
        // These are the last four assignments, covering the tooltip fields. The next unused number
        // above the highest value in this class is 2131165490.
        tooltip_precise_anchor_extra_offset = 2131165485;
        tooltip_precise_anchor_threshold = 2131165486;
        tooltip_y_offset_non_touch = 2131165488;
        tooltip_y_offset_touch = 2131165489;
    }
}
