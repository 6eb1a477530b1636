/*
 * Maps layout resource names to static int identifiers for setContentView, LayoutInflater.inflate
 * and similar calls that build a view tree. The values rise with the names' alphabetical order,
 * from activity_article_news (2131558428) to zjs_simple_player_view (2131558740), with gaps. None
 * of them equals a view identifier in R$id, even where the names match.
 */
package org.quaterel.mainbusiness;

/**
 * Inflating with an R$id value instead of one of these fails at runtime because the compiler sees
 * only an int; the include_*, layout_toolbar and view_stub_top_* names exist in both classes and
 * need particular care.
 */
public final class R$layout {
  public static int activity_article_news = 2131558428;

  public static int activity_carousel_edit = 2131558429;

  public static int activity_carousel_list = 2131558430;

  public static int activity_cate_news_manager_list = 2131558431;

  public static int activity_check_pic = 2131558432;

  public static int activity_cms_user_choose = 2131558433;

  public static int activity_create_news_detail = 2131558434;

  public static int activity_date_picker = 2131558435;

  public static int activity_date_select = 2131558436;

  public static int activity_dayang_topic = 2131558437;

  /**
   * After activity_edit (2131558438) the next value is 2131558440, so 2131558439 belongs to no
   * field here.
   */
  public static int activity_edit = 2131558438;

  public static int activity_feed_back = 2131558440;

  public static int activity_login = 2131558441;

  public static int activity_logoff = 2131558442;

  public static int activity_main = 2131558443;

  public static int activity_marquee_edit = 2131558444;

  public static int activity_marquee_list = 2131558445;

  public static int activity_news_choose = 2131558446;

  public static int activity_news_push = 2131558447;

  public static int activity_news_sort = 2131558448;

  public static int activity_publish_link = 2131558449;

  public static int activity_publish_subject_category_manager = 2131558450;

  public static int activity_qrcode_scan = 2131558451;

  public static int activity_scan_login = 2131558452;

  public static int activity_send_all_type2 = 2131558453;

  public static int activity_send_photo_and_word = 2131558454;

  public static int activity_send_video = 2131558455;

  public static int activity_status_choose = 2131558457;

  public static int activity_topic_add = 2131558458;

  public static int activity_topic_daily = 2131558459;

  /**
   * activity_topic_detail (2131558460) and activity_topic_detail2 (2131558461) are two distinct
   * layouts; the 2 is part of the name.
   */
  public static int activity_topic_detail = 2131558460;

  public static int activity_topic_detail2 = 2131558461;

  public static int activity_topic_review = 2131558462;

  public static int activity_upload_video = 2131558463;

  public static int activity_user_info = 2131558464;

  public static int activity_user_info_modify_nickname = 2131558465;

  public static int activity_web = 2131558466;

  public static int color_item = 2131558471;

  public static int custom_menu_layout = 2131558473;

  public static int dialog_bottom_delete = 2131558490;

  public static int dialog_bottom_edit = 2131558491;

  public static int dialog_bottom_menu = 2131558492;

  public static int dialog_bottom_search = 2131558493;

  public static int dialog_choose = 2131558494;

  public static int dialog_del_my_news = 2131558496;

  public static int dialog_del_pic = 2131558497;

  public static int dialog_dy_topic = 2131558498;

  /**
   * R$drawable.dialog_edit (2131230887) has the same name but names an image, not this layout.
   */
  public static int dialog_edit = 2131558499;

  public static int dialog_fragment_channel = 2131558500;

  public static int dialog_img = 2131558501;

  public static int dialog_link = 2131558502;

  public static int dialog_link_change = 2131558503;

  public static int dialog_network = 2131558504;

  public static int dialog_orgvideo_choice = 2131558505;

  public static int dialog_title = 2131558506;

  public static int dialog_user_privacy_layout = 2131558508;

  public static int divide_line = 2131558510;

  public static int down_menu_title = 2131558511;

  public static int fragment_article_arg = 2131558522;

  public static int fragment_article_opt_detail = 2131558523;

  public static int fragment_imges = 2131558524;

  public static int fragment_live = 2131558525;

  public static int fragment_manage = 2131558526;

  public static int fragment_notification = 2131558527;

  public static int fragment_sub_manage = 2131558528;

  /**
   * fragment_sub_topic, fragment_topic and item_topic each have a 2 variant with the next value
   * (2131558530, 2131558532, 2131558579); switching variants means picking the other field, not
   * adding one.
   */
  public static int fragment_sub_topic = 2131558529;

  public static int fragment_sub_topic2 = 2131558530;

  public static int fragment_topic = 2131558531;

  public static int fragment_topic2 = 2131558532;

  public static int fragment_user_center = 2131558533;

  public static int fragment_video_news_preview = 2131558534;

  public static int fragment_webview = 2131558535;

  /**
   * The eight include_* layouts (2131558545 to 2131558553) skip 2131558551; R$id has view
   * identifiers with the same eight names and other values.
   */
  public static int include_add_keyword_layout = 2131558545;

  public static int include_bottom_confirm = 2131558546;

  public static int include_bottom_tags = 2131558547;

  public static int include_create_news_bottom_action = 2131558548;

  public static int include_create_news_detail = 2131558549;

  public static int include_news_bottom_flowlayout = 2131558550;

  public static int include_push_covers_layout = 2131558552;

  public static int include_topic_headers = 2131558553;

  public static int item_banner = 2131558555;

  public static int item_channel_fixed = 2131558556;

  public static int item_channel_normal = 2131558557;

  public static int item_cms_user_choose = 2131558558;

  public static int item_cms_user_choose_viewer = 2131558559;

  public static int item_dayang_topic = 2131558560;

  public static int item_drag_photo = 2131558561;

  public static int item_image = 2131558562;

  public static int item_keyword = 2131558563;

  public static int item_menu = 2131558565;

  public static int item_news_cate_choose = 2131558566;

  public static int item_news_choose = 2131558567;

  public static int item_news_list = 2131558568;

  public static int item_news_list_two = 2131558569;

  public static int item_news_manage = 2131558570;

  public static int item_notification = 2131558571;

  public static int item_opt_detail = 2131558572;

  public static int item_original_video_choose = 2131558573;

  public static int item_photo = 2131558574;

  public static int item_picker_options = 2131558575;

  public static int item_sort_temp_pool = 2131558576;

  public static int item_title = 2131558577;

  public static int item_topic = 2131558578;

  public static int item_topic2 = 2131558579;

  public static int item_topic_filter_drop_down = 2131558580;

  public static int item_topic_history = 2131558581;

  public static int item_topic_partner_show = 2131558582;

  public static int layout_adapter_carousel = 2131558595;

  public static int layout_adapter_marquee = 2131558596;

  public static int layout_adapter_subject_category = 2131558597;

  public static int layout_badge = 2131558598;

  public static int layout_cms_user_choose_viewer = 2131558600;

  /**
   * layout_list_none, layout_news_none and layout_topic_list_none are three separate layouts
   * (2131558601, 2131558604, 2131558608).
   */
  public static int layout_list_none = 2131558601;

  public static int layout_news_carousel = 2131558602;

  public static int layout_news_marquee = 2131558603;

  public static int layout_news_none = 2131558604;

  public static int layout_text_view_bottom_menu = 2131558605;

  /**
   * R$id.layout_toolbar (2131362404) is the view identifier of the same name; this one is the
   * layout.
   */
  public static int layout_toolbar = 2131558606;

  public static int layout_topic_filter_drop_down = 2131558607;

  public static int layout_topic_list_none = 2131558608;

  public static int my_adapter_header = 2131558662;

  public static int my_news_menu = 2131558663;

  public static int popup_menu = 2131558682;

  public static int pub_news_menu_drop = 2131558705;

  public static int pub_news_menu_sort = 2131558706;

  public static int public_adapter_header = 2131558707;

  public static int toolbar_content = 2131558716;

  public static int topic_filter_bottom_fragment = 2131558717;

  public static int topic_left_drawer = 2131558718;

  public static int uncheck_news_menu = 2131558728;

  public static int unpub_news_menu_drop = 2131558729;

  public static int view_bottom_editor = 2131558731;

  public static int view_item_illness_complain_img = 2131558732;

  public static int view_item_preview = 2131558733;

  public static int view_item_ugc_album_show = 2131558734;

  /**
   * Pass these view_stub_top_* values (2131558735 to 2131558737) to ViewStub.setLayoutResource or
   * inflate; the same names in R$id identify views, not layouts.
   */
  public static int view_stub_top_photo_list_layout = 2131558735;

  public static int view_stub_top_subject_layout = 2131558736;

  public static int view_stub_top_video_layout = 2131558737;

  public static int zjs_player_control_view_video = 2131558739;

  /**
   * The highest layout value here, 2131558740.
   */
  public static int zjs_simple_player_view = 2131558740;

  /**
   * Private; the class only groups static fields.
   */
  private R$layout() {
  }
}
