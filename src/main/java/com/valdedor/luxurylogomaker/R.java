package com.valdedor.luxurylogomaker;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int for_color = 0x7f060071;

    public static final int fore_colors = 0x7f060072;

    public static final int purple_200 = 0x7f06030f;

    public static final int purple_500 = 0x7f060310;

    public static final int purple_700 = 0x7f060311;

    public static final int teal_200 = 0x7f06031e;

    public static final int teal_700 = 0x7f06031f;

    public static final int white = 0x7f06033b;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_cancel_24 = 0x7f08007d;

    public static final int baseline_text_fields_24 = 0x7f08007e;

    public static final int baseline_text_rotation_none_24 = 0x7f08007f;

    public static final int graidient_drawable_bg = 0x7f0800a2;

    public static final int home_card_background = 0x7f0800a3;

    public static final int ic_abstract_images = 0x7f0800a4;

    public static final int ic_ad_icon = 0x7f0800a5;

    public static final int ic_add_text = 0x7f0800a6;

    public static final int ic_airplane = 0x7f0800a7;

    public static final int ic_airplanemode_inactive = 0x7f0800a8;

    public static final int ic_background = 0x7f0800aa;

    public static final int ic_backgrounds_items = 0x7f0800ab;

    public static final int ic_badge_images = 0x7f0800ac;

    public static final int ic_baseline_account_circle_24 = 0x7f0800ad;

    public static final int ic_baseline_add_box_24 = 0x7f0800ae;

    public static final int ic_baseline_add_photo_alternate_24 = 0x7f0800af;

    public static final int ic_baseline_arrow_back_24 = 0x7f0800b0;

    public static final int ic_baseline_arrow_forward_24 = 0x7f0800b1;

    public static final int ic_baseline_cancel_presentation_24 = 0x7f0800b2;

    public static final int ic_baseline_colorize_24 = 0x7f0800b3;

    public static final int ic_baseline_create_24 = 0x7f0800b4;

    public static final int ic_baseline_elevevation_24 = 0x7f0800b5;

    public static final int ic_baseline_format_bold_24 = 0x7f0800b7;

    public static final int ic_baseline_format_italic_24 = 0x7f0800b8;

    public static final int ic_baseline_format_spacing = 0x7f0800b9;

    public static final int ic_baseline_format_strikethrough_24 = 0x7f0800ba;

    public static final int ic_baseline_format_underlined_24 = 0x7f0800bb;

    public static final int ic_baseline_gradient_24 = 0x7f0800bc;

    public static final int ic_baseline_more_24 = 0x7f0800bd;

    public static final int ic_baseline_opacity_24 = 0x7f0800be;

    public static final int ic_baseline_policy_24 = 0x7f0800bf;

    public static final int ic_baseline_question_mark_24 = 0x7f0800c0;

    public static final int ic_baseline_rotation = 0x7f0800c2;

    public static final int ic_baseline_roundtext = 0x7f0800c3;

    public static final int ic_baseline_save_24 = 0x7f0800c4;

    public static final int ic_baseline_shadow = 0x7f0800c5;

    public static final int ic_baseline_share_24 = 0x7f0800c6;

    public static final int ic_baseline_star_rate_24 = 0x7f0800c7;

    public static final int ic_baseline_stroke = 0x7f0800c8;

    public static final int ic_baseline_text_increase_24 = 0x7f0800c9;

    public static final int ic_business_images = 0x7f0800ca;

    public static final int ic_cloud_1 = 0x7f0800d3;

    public static final int ic_cloud_1_dark = 0x7f0800d4;

    public static final int ic_cloud_2 = 0x7f0800d5;

    public static final int ic_cloud_2_dark = 0x7f0800d6;

    public static final int ic_cloud_3 = 0x7f0800d7;

    public static final int ic_cloud_3_dark = 0x7f0800d8;

    public static final int ic_color_type = 0x7f0800d9;

    public static final int ic_create = 0x7f0800da;

    public static final int ic_decoration_images = 0x7f0800db;

    public static final int ic_disconnected = 0x7f0800dc;

    public static final int ic_effects_items = 0x7f0800dd;

    public static final int ic_esport_images = 0x7f0800de;

    public static final int ic_gallery = 0x7f0800df;

    public static final int ic_gaming_images = 0x7f0800e0;

    public static final int ic_gradient_images = 0x7f0800e1;

    public static final int ic_icon = 0x7f0800e2;

    public static final int ic_launcher_background = 0x7f0800e4;

    public static final int ic_launcher_foreground = 0x7f0800e5;

    public static final int ic_line_images = 0x7f0800e6;

    public static final int ic_logo_art = 0x7f0800e7;

    public static final int ic_logo_images = 0x7f0800e8;

    public static final int ic_logo_online = 0x7f0800e9;

    public static final int ic_more = 0x7f0800ed;

    public static final int ic_no_internet_no_bg = 0x7f0800f2;

    public static final int ic_no_wifi_1 = 0x7f0800f3;

    public static final int ic_no_wifi_2 = 0x7f0800f4;

    public static final int ic_offline_item = 0x7f0800f5;

    public static final int ic_online_item = 0x7f0800f6;

    public static final int ic_online_items = 0x7f0800f7;

    public static final int ic_rate_image = 0x7f0800fa;

    public static final int ic_rate_star = 0x7f0800fb;

    public static final int ic_saved = 0x7f0800fc;

    public static final int ic_shapes_images = 0x7f0800fe;

    public static final int ic_share = 0x7f0800ff;

    public static final int ic_swap_vert = 0x7f080100;

    public static final int ic_text_items = 0x7f080101;

    public static final int ic_texture_images = 0x7f080102;

    public static final int ic_titile = 0x7f080103;

    public static final int ic_transparent_backgrounds = 0x7f080104;

    public static final int ic_wifi = 0x7f080105;

    public static final int press_effect = 0x7f080151;
  }

  public static final class id {
    private id() {}

    public static final int abstract_backgrounds = 0x7f090014;

    public static final int action_art = 0x7f09003a;

    public static final int action_bg = 0x7f090042;

    public static final int action_save = 0x7f09004c;

    public static final int action_text = 0x7f09004d;

    public static final int adView1 = 0x7f090050;

    public static final int add_text = 0x7f090052;

    public static final int badges_Art = 0x7f090065;

    public static final int banner_ad_view = 0x7f090066;

    public static final int bg_setting_layout = 0x7f09006c;

    public static final int bg_sub_menu_layout = 0x7f09006d;

    public static final int bold_text = 0x7f09006f;

    public static final int bottom_navigation = 0x7f090071;

    public static final int cancel_image = 0x7f09007f;

    public static final int canvas_bg = 0x7f090080;

    public static final int canvas_card = 0x7f090081;

    public static final int canvas_effect = 0x7f090082;

    public static final int canvas_layout = 0x7f090083;

    public static final int clear_bg = 0x7f090091;

    public static final int colorView = 0x7f090098;

    public static final int color_gradient_menu = 0x7f090099;

    public static final int color_select = 0x7f09009b;

    public static final int color_selector_effect = 0x7f09009c;

    public static final int color_selector_text = 0x7f09009d;

    public static final int color_seletor = 0x7f09009e;

    public static final int decuration_art = 0x7f0900b6;

    public static final int effectTransparent = 0x7f0900d7;

    public static final int effect_sub_menu_layout = 0x7f0900d8;

    public static final int elevation_seletor = 0x7f0900da;

    public static final int exit_button = 0x7f0900e2;

    public static final int fonts_Choose = 0x7f0900f2;

    public static final int gallery_Backgrounds = 0x7f0900f7;

    public static final int gallery_text_layout = 0x7f0900f8;

    public static final int game_templates = 0x7f0900f9;

    public static final int grad_color_1 = 0x7f0900fe;

    public static final int grad_color_2 = 0x7f0900ff;

    public static final int grad_color_3 = 0x7f090100;

    public static final int gradientChooser = 0x7f090101;

    public static final int gradientView = 0x7f090102;

    public static final int gradient_Backgronds = 0x7f090103;

    public static final int gradient_effects_selector = 0x7f090104;

    public static final int gradient_selector_text = 0x7f090105;

    public static final int gradient_seletor = 0x7f090106;

    public static final int horizontalScrollView = 0x7f090112;

    public static final int horizontalScrollView2 = 0x7f090113;

    public static final int horizontalScrollView3 = 0x7f090114;

    public static final int horizontalScrollView4 = 0x7f090115;

    public static final int imageView = 0x7f09011e;

    public static final int imageView2 = 0x7f09011f;

    public static final int imageView3 = 0x7f090120;

    public static final int imageView4 = 0x7f090121;

    public static final int images_effects_selector = 0x7f090128;

    public static final int itelic_text = 0x7f090130;

    public static final int itemadded = 0x7f090132;

    public static final int letter_space = 0x7f09013d;

    public static final int line_art = 0x7f090141;

    public static final int linearLayout = 0x7f090143;

    public static final int linearLayout1 = 0x7f090144;

    public static final int linearLayout2 = 0x7f090145;

    public static final int linearLayout3 = 0x7f090146;

    public static final int linearLayout4 = 0x7f090147;

    public static final int logo_art = 0x7f09014a;

    public static final int logo_color_gallery = 0x7f09014b;

    public static final int logo_effects_gallery = 0x7f09014c;

    public static final int logo_setting_layout = 0x7f09014d;

    public static final int logo_sub_menu_layout = 0x7f09014e;

    public static final int main_layout = 0x7f090152;

    public static final int opacity_bg = 0x7f0901aa;

    public static final int opacity_layout = 0x7f0901ab;

    public static final int opacity_logo = 0x7f0901ac;

    public static final int opacity_select = 0x7f0901ad;

    public static final int opacity_selector_effect = 0x7f0901ae;

    public static final int opacity_selector_text = 0x7f0901af;

    public static final int opacity_text = 0x7f0901b0;

    public static final int patternsChooser = 0x7f0901cb;

    public static final int progressItem = 0x7f0901d2;

    public static final int radius_bg = 0x7f0901d6;

    public static final int radius_seletor = 0x7f0901d7;

    public static final int rate_Button = 0x7f0901d8;

    public static final int rate_app_button = 0x7f0901d9;

    public static final int rate_app_layout = 0x7f0901da;

    public static final int shadow_bg = 0x7f0901fe;

    public static final int shadow_color = 0x7f0901ff;

    public static final int shadow_seek = 0x7f090200;

    public static final int shapes_art = 0x7f090201;

    public static final int spacing_selector_text = 0x7f090212;

    public static final int sticker_View = 0x7f090227;

    public static final int strike_text = 0x7f09022a;

    public static final int stroke_color = 0x7f09022b;

    public static final int stroke_text = 0x7f09022c;

    public static final int style_selector_text = 0x7f09022d;

    public static final int sub_menu_layout = 0x7f09022e;

    public static final int textView = 0x7f090247;

    public static final int textView4 = 0x7f090248;

    public static final int text_recyclerView = 0x7f09024c;

    public static final int text_setting_layout = 0x7f09024d;

    public static final int text_sub_menu_layout = 0x7f09024e;

    public static final int text_view = 0x7f09024f;

    public static final int textureChooser = 0x7f090259;

    public static final int texture_Background = 0x7f09025a;

    public static final int transparent = 0x7f09026f;

    public static final int underline_text = 0x7f090275;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_create = 0x7f0c001c;

    public static final int activity_main = 0x7f0c001d;

    public static final int activtiy_preview = 0x7f0c001e;

    public static final int exit_dialog = 0x7f0c0037;

    public static final int gradient_layout = 0x7f0c0038;

    public static final int item_color = 0x7f0c003c;

    public static final int item_layout = 0x7f0c003d;

    public static final int list_item_font = 0x7f0c003e;

    public static final int text_setting_layout = 0x7f0c007d;
  }

  public static final class menu {
    private menu() {}

    public static final int create_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_round = 0x7f0f0001;
  }

  public static final class string {
    private string() {}

    public static final int app_id = 0x7f11001d;

    public static final int app_name = 0x7f11001e;

    public static final int banner_id = 0x7f110020;

    public static final int interstitial_id = 0x7f110056;
  }

  public static final class style {
    private style() {}

    public static final int Theme_LuxuryLogoMaker = 0x7f12022a;
  }

  public static final class xml {
    private xml() {}

    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;
  }
}
