package com.jakewharton.rxbinding2.support.v4.kotlin;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int font = 2130968740;

    public static final int fontProviderAuthority = 2130968742;

    public static final int fontProviderCerts = 2130968743;

    public static final int fontProviderFetchStrategy = 2130968744;

    public static final int fontProviderFetchTimeout = 2130968745;

    public static final int fontProviderPackage = 2130968746;

    public static final int fontProviderQuery = 2130968747;

    public static final int fontStyle = 2130968748;

    public static final int fontWeight = 2130968749;

    private attr() {
    }
  }

  public static final class bool {
    public static final int abc_action_bar_embed_tabs = 2131034112;

    private bool() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 2131099744;

    public static final int notification_icon_bg_color = 2131099745;

    public static final int ripple_material_light = 2131099756;

    public static final int secondary_text_default_material_light = 2131099758;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165266;

    public static final int compat_button_inset_vertical_material = 2131165267;

    public static final int compat_button_padding_horizontal_material = 2131165268;

    public static final int compat_button_padding_vertical_material = 2131165269;

    public static final int compat_control_corner_material = 2131165270;

    public static final int notification_action_icon_size = 2131165362;

    public static final int notification_action_text_size = 2131165363;

    public static final int notification_big_circle_margin = 2131165364;

    public static final int notification_content_margin_start = 2131165365;

    public static final int notification_large_icon_height = 2131165366;

    public static final int notification_large_icon_width = 2131165367;

    public static final int notification_main_column_padding_top = 2131165368;

    public static final int notification_media_narrow_margin = 2131165369;

    public static final int notification_right_icon_size = 2131165370;

    public static final int notification_right_side_padding_top = 2131165371;

    public static final int notification_small_icon_background_padding = 2131165372;

    public static final int notification_small_icon_size_as_large = 2131165373;

    public static final int notification_subtext_size = 2131165374;

    public static final int notification_top_pad = 2131165375;

    public static final int notification_top_pad_large_text = 2131165376;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 2131230856;

    public static final int notification_bg = 2131230857;

    public static final int notification_bg_low = 2131230858;

    public static final int notification_bg_low_normal = 2131230859;

    public static final int notification_bg_low_pressed = 2131230860;

    public static final int notification_bg_normal = 2131230861;

    public static final int notification_bg_normal_pressed = 2131230862;

    public static final int notification_icon_background = 2131230863;

    public static final int notification_template_icon_bg = 2131230864;

    public static final int notification_template_icon_low_bg = 2131230865;

    public static final int notification_tile_bg = 2131230866;

    public static final int notify_panel_notification_icon_bg = 2131230867;

    private drawable() {
    }
  }

  public static final class id {
    public static final int action_container = 2131296271;

    public static final int action_divider = 2131296273;

    public static final int action_image = 2131296275;

    public static final int action_text = 2131296281;

    public static final int actions = 2131296282;

    public static final int async = 2131296291;

    public static final int blocking = 2131296296;

    public static final int chronometer = 2131296329;

    public static final int forever = 2131296399;

    public static final int icon = 2131296411;

    public static final int icon_group = 2131296412;

    public static final int info = 2131296428;

    public static final int italic = 2131296430;

    public static final int line1 = 2131296435;

    public static final int line3 = 2131296436;

    public static final int normal = 2131296456;

    public static final int notification_background = 2131296457;

    public static final int notification_main_column = 2131296458;

    public static final int notification_main_column_container = 2131296459;

    public static final int right_icon = 2131296472;

    public static final int right_side = 2131296473;

    public static final int tag_transition_group = 2131296534;

    public static final int text = 2131296535;

    public static final int text2 = 2131296536;

    public static final int time = 2131296559;

    public static final int title = 2131296560;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 2131361801;

    private integer() {
    }
  }

  public static final class layout {
    public static final int notification_action = 2131427426;

    public static final int notification_action_tombstone = 2131427427;

    public static final int notification_template_custom_big = 2131427434;

    public static final int notification_template_icon_group = 2131427435;

    public static final int notification_template_part_chronometer = 2131427439;

    public static final int notification_template_part_time = 2131427440;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 2131624043;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131689721;

    public static final int TextAppearance_Compat_Notification_Info = 2131689722;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131689724;

    public static final int TextAppearance_Compat_Notification_Time = 2131689727;

    public static final int TextAppearance_Compat_Notification_Title = 2131689729;

    public static final int Widget_Compat_NotificationActionContainer = 2131689847;

    public static final int Widget_Compat_NotificationActionText = 2131689848;

    private style() {
    }
  }

  public static final class styleable {
    public static final int[] FontFamily = new int[] {2130968742,2130968743,2130968744,2130968745,2130968746,2130968747};
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = new int[] {16844082,16844083,16844095,2130968740,2130968748,2130968749};
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_font = 3;
    public static final int FontFamilyFont_fontStyle = 4;
    public static final int FontFamilyFont_fontWeight = 5;

    private styleable() {
    }
  }
}
