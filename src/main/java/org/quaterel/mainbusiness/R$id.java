/*
 * Maps view identifier names to static ints that are used with findViewById and with other calls
 * that take a view identifier. As listed, the values rise from add (2131361868) to yasuo
 * (2131363130) in alphabetical order of the names, with gaps. Many names here also appear in
 * R$layout or R$string with other values, so the class a field comes from decides what kind of
 * resource the number names. The fields are not final, so they cannot be switch case labels;
 * compare them with if/else instead.
 */
package org.quaterel.mainbusiness;

/**
 * A lookup with one of these values finds only a view carrying exactly that identifier.
 * findViewById returns null when the current view tree holds none, for instance when the
 * identifier belongs to a layout that was not inflated there.
 */
public final class R$id {
  /**
   * The view identifier named add, 2131361868; R$drawable.add (2131230840) is a different number
   * that names an image, so the two must not be swapped.
   */
  public static int add = 2131361868;

  public static int add_news = 2131361869;

  public static int add_subject_category = 2131361870;

  /**
   * 2131361872 follows add_subject_category (2131361870), and no field here has 2131361871, so
   * adding an offset to one identifier to reach another is unreliable.
   */
  public static int album_text = 2131361872;

  public static int app_bar = 2131361883;

  public static int auto_focus = 2131361891;

  public static int banner = 2131361894;

  /**
   * banner (2131361894) and banner1 (2131361895) are separate identifiers; the trailing digit is
   * part of the name, not an index.
   */
  public static int banner1 = 2131361895;

  public static int bottom_editor = 2131361919;

  /**
   * R$menu.bottom_navigation (2131689472) has a similar name but is a menu resource, a different
   * kind with a different number from this view identifier 2131361922.
   */
  public static int bottom_nav = 2131361922;

  /**
   * bt_reset (2131361930), btn_reset (2131361958) and tv_reset (2131363020) are three different
   * identifiers, so a lookup must use the exact one given to the target view.
   */
  public static int bt_reset = 2131361930;

  public static int btn_add_partner = 2131361935;

  public static int btn_add_topic = 2131361936;

  public static int btn_back = 2131361937;

  public static int btn_calendar = 2131361938;

  public static int btn_cancel = 2131361939;

  public static int btn_clear = 2131361940;

  public static int btn_commit = 2131361941;

  public static int btn_filter = 2131361943;

  public static int btn_finsh = 2131361944;

  public static int btn_history = 2131361945;

  public static int btn_login = 2131361946;

  public static int btn_meeting = 2131361947;

  public static int btn_negative = 2131361948;

  public static int btn_nickname_done = 2131361949;

  public static int btn_ok = 2131361950;

  public static int btn_partners_2 = 2131361953;

  public static int btn_pass = 2131361954;

  public static int btn_positive = 2131361955;

  public static int btn_push = 2131361956;

  public static int btn_refuse = 2131361957;

  public static int btn_reset = 2131361958;

  public static int btn_review = 2131361959;

  public static int btn_review_another = 2131361960;

  public static int btn_save = 2131361961;

  public static int btn_selected = 2131361962;

  public static int btn_send_verify_code = 2131361963;

  public static int btn_time = 2131361964;

  public static int btn_user_nickname_clear = 2131361966;

  public static int btn_withdraw = 2131361967;

  /**
   * The three button_align_* values run from 2131361969 to 2131361971 and sort as center, left,
   * right, so iterating them by value visits that order, not left to right.
   */
  public static int button_align_center = 2131361969;

  public static int button_align_left = 2131361970;

  public static int button_align_right = 2131361971;

  public static int calendar_select = 2131361974;

  public static int calendar_view = 2131361975;

  /**
   * R$string.cancel (2131951768) shares this name; this value names a view, so
   * setText(R$id.cancel) would not resolve to the cancel text.
   */
  public static int cancel = 2131361977;

  /**
   * The cb_* identifiers from cb_comment (2131361981) to cb_zan (2131361989) skip 2131361985, so
   * their span of nine values holds eight fields, and the count cannot be taken from the span.
   */
  public static int cb_comment = 2131361981;

  public static int cb_hide_title = 2131361982;

  public static int cb_interactive_poster = 2131361983;

  public static int cb_news = 2131361984;

  public static int cb_user = 2131361986;

  public static int cb_video = 2131361987;

  public static int cb_water = 2131361988;

  public static int cb_zan = 2131361989;

  public static int cbx_protocol = 2131361990;

  public static int cbx_select = 2131361991;

  public static int cl_feed_back = 2131362005;

  public static int cl_header = 2131362006;

  public static int cl_logout = 2131362007;

  public static int cl_parent = 2131362008;

  public static int cl_scan = 2131362009;

  public static int cl_setting_current_version = 2131362010;

  public static int cl_top = 2131362011;

  /**
   * R$string.color (2131951783) has the same name; the view identifier here is 2131362020.
   */
  public static int color = 2131362020;

  public static int container = 2131362027;

  public static int content_layout = 2131362031;

  /**
   * decode, decode_failed and decode_succeeded take 2131362055 to 2131362057, and encode_failed
   * and encode_succeeded take 2131362106 and 2131362107. As non-final ints, they can be compared
   * with == but cannot be used as switch case labels.
   */
  public static int decode = 2131362055;

  public static int decode_failed = 2131362056;

  public static int decode_succeeded = 2131362057;

  public static int dialog_btn_layout = 2131362068;

  public static int dialog_empty_view = 2131362070;

  public static int divider = 2131362078;

  public static int down_menu_title_item = 2131362081;

  public static int drawer = 2131362091;

  public static int drawer_layout = 2131362092;

  public static int encode_failed = 2131362106;

  public static int encode_succeeded = 2131362107;

  public static int et_cate_name = 2131362114;

  public static int et_contact_man = 2131362115;

  public static int et_content = 2131362116;

  public static int et_desc = 2131362117;

  /**
   * et_from, iv_from, lin_from and tv_from are four separate identifiers; R$string.from
   * (2131951936) names text, not any of these views.
   */
  public static int et_from = 2131362118;

  public static int et_img_code = 2131362119;

  public static int et_keyword = 2131362120;

  public static int et_link_describe = 2131362121;

  public static int et_link_url = 2131362122;

  public static int et_mobile = 2131362123;

  public static int et_msg = 2131362124;

  public static int et_news_title = 2131362125;

  public static int et_psd = 2131362126;

  public static int et_remark = 2131362127;

  public static int et_search = 2131362128;

  public static int et_simple = 2131362129;

  public static int et_tel = 2131362130;

  public static int et_title = 2131362131;

  public static int et_topic_content = 2131362132;

  public static int et_topic_title = 2131362133;

  public static int et_user_nickname_modify = 2131362134;

  public static int et_verify_code = 2131362135;

  public static int et_word = 2131362136;

  public static int exo_bottom_bar = 2131362142;

  public static int exo_buffering = 2131362143;

  public static int exo_cover = 2131362150;

  public static int exo_duration = 2131362151;

  public static int exo_play_big = 2131362169;

  public static int fab = 2131362192;

  public static int fl_create_end_time = 2131362208;

  public static int fl_create_start_time = 2131362209;

  public static int fl_department = 2131362210;

  public static int fl_pick_meeting_date = 2131362211;

  public static int fl_search_news = 2131362212;

  public static int fv_add_video = 2131362225;

  public static int grid_importance = 2131362232;

  public static int grid_status = 2131362233;

  public static int gv_color = 2131362256;

  public static int gv_keyword = 2131362257;

  /**
   * A view identifier, 2131362267; no field in R$drawable carries this name, so the value cannot
   * be passed to setImageResource.
   */
  public static int ic_launcher = 2131362267;

  public static int ic_log = 2131362268;

  public static int image = 2131362274;

  /**
   * imageDel mixes camel case into the names; it still sorts by character code right after image
   * (2131362274), at 2131362275.
   */
  public static int imageDel = 2131362275;

  public static int img_cover = 2131362287;

  public static int img_into_sort = 2131362288;

  public static int img_menu = 2131362289;

  public static int img_news = 2131362290;

  public static int img_tag = 2131362291;

  public static int img_undo = 2131362293;

  /**
   * R$layout.include_add_keyword_layout (2131558545) has the same name. One names a layout to
   * inflate and this 2131362295 names a view identifier, and using one in place of the other
   * fails. The other seven include_* fields below pair with R$layout in the same way.
   */
  public static int include_add_keyword_layout = 2131362295;

  public static int include_bottom_confirm = 2131362296;

  public static int include_bottom_tags = 2131362297;

  public static int include_create_news_bottom_action = 2131362298;

  public static int include_create_news_detail = 2131362299;

  public static int include_news_bottom_flowlayout = 2131362300;

  public static int include_push_covers_layout = 2131362301;

  public static int include_topic_headers = 2131362302;

  public static int item_linear = 2131362313;

  public static int item_txt_title = 2131362315;

  /**
   * iv_add1 to iv_add3 are 2131362320 to 2131362322; the digits belong to the names, so code
   * holding them in an array has to list each field by name.
   */
  public static int iv_add1 = 2131362320;

  public static int iv_add2 = 2131362321;

  public static int iv_add3 = 2131362322;

  public static int iv_add_image = 2131362323;

  public static int iv_add_video = 2131362324;

  public static int iv_arrow = 2131362325;

  public static int iv_art = 2131362326;

  public static int iv_back = 2131362327;

  public static int iv_big = 2131362328;

  public static int iv_black_right = 2131362329;

  public static int iv_bold = 2131362330;

  public static int iv_calendar = 2131362331;

  public static int iv_change = 2131362332;

  public static int iv_close = 2131362333;

  public static int iv_confirm = 2131362334;

  public static int iv_cover = 2131362335;

  public static int iv_create_end_time = 2131362336;

  public static int iv_create_start_time = 2131362337;

  public static int iv_del = 2131362338;

  public static int iv_dismiss = 2131362339;

  public static int iv_feed_back = 2131362340;

  public static int iv_filter = 2131362341;

  public static int iv_from = 2131362342;

  public static int iv_icon = 2131362343;

  public static int iv_image = 2131362344;

  public static int iv_img_code = 2131362345;

  public static int iv_italic = 2131362346;

  public static int iv_link = 2131362347;

  public static int iv_logout = 2131362348;

  public static int iv_long = 2131362349;

  public static int iv_menu = 2131362350;

  public static int iv_photo = 2131362351;

  public static int iv_pic = 2131362352;

  public static int iv_pic_big = 2131362353;

  public static int iv_pic_long = 2131362354;

  public static int iv_pic_no = 2131362355;

  public static int iv_pic_single = 2131362356;

  public static int iv_pic_three = 2131362357;

  public static int iv_pick_meeting_time = 2131362358;

  public static int iv_right = 2131362362;

  public static int iv_save = 2131362363;

  public static int iv_scan = 2131362364;

  public static int iv_search = 2131362365;

  public static int iv_setting_current_version = 2131362366;

  public static int iv_status = 2131362367;

  public static int iv_three1 = 2131362368;

  public static int iv_type = 2131362369;

  public static int iv_underline = 2131362370;

  public static int iv_user_header = 2131362371;

  public static int iv_user_info_head = 2131362372;

  public static int iv_video = 2131362373;

  public static int jz_video = 2131362387;

  public static int launch_product_query = 2131362389;

  public static int lay_container = 2131362390;

  public static int layout_bottom = 2131362394;

  public static int layout_center = 2131362395;

  public static int layout_detail = 2131362396;

  public static int layout_history = 2131362397;

  public static int layout_main = 2131362398;

  public static int layout_partners_2 = 2131362399;

  public static int layout_search = 2131362402;

  public static int layout_timeline = 2131362403;

  /**
   * R$layout.layout_toolbar is 2131558606; this 2131362404 is the view identifier of the same name
   * and suits lookups, not inflation.
   */
  public static int layout_toolbar = 2131362404;

  public static int left_drawer = 2131362409;

  public static int light_text = 2131362413;

  public static int lin_back = 2131362414;

  public static int lin_big_pic = 2131362415;

  public static int lin_channel = 2131362416;

  public static int lin_choice = 2131362417;

  public static int lin_from = 2131362418;

  public static int lin_item = 2131362419;

  public static int lin_key = 2131362420;

  public static int lin_long_pic = 2131362421;

  public static int lin_no_pic = 2131362422;

  public static int lin_pic = 2131362423;

  public static int lin_progress = 2131362424;

  public static int lin_reUp = 2131362425;

  public static int lin_select_topic = 2131362426;

  public static int lin_send_time = 2131362427;

  public static int lin_single_pic = 2131362428;

  public static int lin_three_pic = 2131362429;

  public static int lin_voice = 2131362430;

  public static int lin_ya = 2131362431;

  public static int lin_zi_jin = 2131362432;

  public static int line = 2131362433;

  public static int ll_add_news = 2131362441;

  public static int ll_bottom = 2131362442;

  public static int ll_comment = 2131362443;

  public static int ll_content = 2131362444;

  public static int ll_cover = 2131362445;

  public static int ll_edit = 2131362446;

  public static int ll_header = 2131362447;

  public static int ll_hide_title = 2131362448;

  public static int ll_importance = 2131362449;

  public static int ll_interactive_poster = 2131362450;

  public static int ll_link = 2131362451;

  public static int ll_meeting_date = 2131362452;

  public static int ll_menu = 2131362453;

  public static int ll_msg = 2131362454;

  public static int ll_news_type = 2131362455;

  public static int ll_nike_name = 2131362456;

  public static int ll_status = 2131362458;

  public static int ll_tag = 2131362459;

  public static int ll_top = 2131362460;

  public static int ll_topic = 2131362461;

  public static int ll_uncheck_bottom = 2131362462;

  public static int ll_user_info_head = 2131362463;

  public static int ll_water_mark = 2131362464;

  public static int ll_zan = 2131362465;

  public static int loading_bar = 2131362470;

  /**
   * R$string.login (2131951980) is the text resource of the same name; this value only identifies
   * a view.
   */
  public static int login = 2131362473;

  /**
   * R$string also declares manage (2131952003), notification (2131952128) and topics (2131952334);
   * those hold text, while these view identifiers, like me, have none.
   */
  public static int manage = 2131362478;

  public static int marquee_text = 2131362481;

  public static int me = 2131362506;

  public static int menu_img_up_down = 2131362510;

  public static int menu_item_list = 2131362511;

  public static int mp_name_time = 2131362525;

  public static int none_news = 2131362565;

  public static int notification = 2131362568;

  /**
   * options1 to options3 are consecutive, 2131362595 to 2131362597, with optionspicker next at
   * 2131362598; each is its own identifier.
   */
  public static int options1 = 2131362595;

  public static int options2 = 2131362596;

  public static int options3 = 2131362597;

  public static int optionspicker = 2131362598;

  /**
   * pager (2131362604), view_pager (2131363097) and view_pager2 (2131363098) are unrelated numbers
   * despite their similar names.
   */
  public static int pager = 2131362604;

  public static int participant = 2131362610;

  public static int photo_view = 2131362616;

  public static int play_btn_layout = 2131362619;

  public static int player_view = 2131362620;

  public static int popup_menu_linear = 2131362623;

  /**
   * progress, progress_bar, progress_bar_video and progress_bg take 2131362628 to 2131362631, four
   * distinct identifiers for four lookups.
   */
  public static int progress = 2131362628;

  public static int progress_bar = 2131362629;

  public static int progress_bar_video = 2131362630;

  public static int progress_bg = 2131362631;

  public static int qr_scan_light = 2131362683;

  public static int quit = 2131362684;

  public static int re_main_editor = 2131362687;

  /**
   * recycler (2131362690), recycler_view (2131362692) and recyclerview (2131362693) differ, and no
   * field has 2131362691; a lookup with a near-miss name finds a different view or none.
   */
  public static int recycler = 2131362690;

  public static int recycler_view = 2131362692;

  public static int recyclerview = 2131362693;

  /**
   * refresh, refresh_live and refresh_notification take 2131362694 to 2131362696, three distinct
   * identifiers.
   */
  public static int refresh = 2131362694;

  public static int refresh_live = 2131362695;

  public static int refresh_notification = 2131362696;

  public static int restart_preview = 2131362699;

  public static int return_scan_result = 2131362702;

  public static int rl_top = 2131362712;

  public static int rl_topic_center = 2131362713;

  public static int rl_topic_degree = 2131362714;

  public static int rl_topic_type = 2131362715;

  /**
   * The rv_* identifiers run from rv_channel (2131362724) to rv_withdraw (2131362749); no field
   * holds 2131362746, which lies between rv_top_search and rv_transfer_trial.
   */
  public static int rv_channel = 2131362724;

  public static int rv_delete = 2131362725;

  public static int rv_edit = 2131362726;

  public static int rv_filter = 2131362727;

  public static int rv_history = 2131362728;

  public static int rv_join_list_above = 2131362729;

  public static int rv_join_list_below = 2131362730;

  public static int rv_join_sort_list = 2131362731;

  public static int rv_list = 2131362732;

  public static int rv_news_edit = 2131362733;

  public static int rv_news_publish = 2131362734;

  public static int rv_news_update = 2131362735;

  public static int rv_partners = 2131362736;

  public static int rv_pic = 2131362737;

  public static int rv_pic_add = 2131362738;

  public static int rv_push_news = 2131362739;

  public static int rv_result = 2131362740;

  public static int rv_retractions = 2131362741;

  public static int rv_review_news_return = 2131362742;

  public static int rv_submit_pre_publish = 2131362743;

  public static int rv_top = 2131362744;

  public static int rv_top_search = 2131362745;

  public static int rv_transfer_trial = 2131362747;

  public static int rv_users = 2131362748;

  public static int rv_withdraw = 2131362749;

  public static int ryc = 2131362750;

  public static int ryc_live = 2131362751;

  public static int ryc_notification = 2131362752;

  public static int ryc_temp_pool = 2131362753;

  public static int scanner_toolbar_back = 2131362759;

  public static int scanner_view = 2131362760;

  public static int scrollView = 2131362765;

  public static int selected_icon = 2131362781;

  /**
   * The five simple_drop_menu_* identifiers take 2131362790 to 2131362794, in the order from,
   * importance, role, status, type.
   */
  public static int simple_drop_menu_from = 2131362790;

  public static int simple_drop_menu_importance = 2131362791;

  public static int simple_drop_menu_role = 2131362792;

  public static int simple_drop_menu_status = 2131362793;

  public static int simple_drop_menu_type = 2131362794;

  public static int subject_inside_recycler_view = 2131362836;

  public static int switch_hidden_channel = 2131362843;

  public static int tab = 2131362844;

  public static int tab_layout = 2131362846;

  public static int tag_color = 2131362851;

  public static int text_original_video = 2131362874;

  public static int timeline = 2131362889;

  /**
   * title (2131362891) differs from tv_title (2131363046) and item_txt_title (2131362315); setText
   * on the wrong one changes a different view, or the lookup finds none.
   */
  public static int title = 2131362891;

  public static int title_opt_detail = 2131362896;

  public static int title_opt_mobile = 2131362897;

  public static int title_opt_name = 2131362898;

  public static int title_opt_time = 2131362899;

  public static int title_opt_type = 2131362900;

  public static int toolbar = 2131362904;

  /**
   * The camel-case topic* identifiers (2131362910 to 2131362915) sort before the snake-case
   * topic_* ones, which start at 2131362916, because an uppercase letter orders below an
   * underscore, and their values are lower accordingly.
   */
  public static int topicContentHtml = 2131362910;

  public static int topicCreateTime = 2131362911;

  public static int topicCreator = 2131362912;

  public static int topicImportant = 2131362913;

  public static int topicNewsclassDicStr = 2131362914;

  public static int topicTitle = 2131362915;

  public static int topic_center = 2131362916;

  public static int topic_center_select = 2131362917;

  public static int topic_create = 2131362918;

  public static int topic_degree_select = 2131362919;

  public static int topic_department = 2131362920;

  public static int topic_importance = 2131362921;

  public static int topic_meeting_date = 2131362922;

  public static int topic_time = 2131362923;

  public static int topic_type_select = 2131362924;

  public static int topics = 2131362925;

  public static int tv_add = 2131362943;

  public static int tv_all = 2131362944;

  public static int tv_back = 2131362946;

  public static int tv_badge = 2131362947;

  public static int tv_beian = 2131362948;

  public static int tv_big = 2131362949;

  public static int tv_cancel = 2131362951;

  public static int tv_change_login_type = 2131362952;

  public static int tv_change_photo = 2131362953;

  public static int tv_channel = 2131362954;

  public static int tv_channel_name_fixed = 2131362955;

  public static int tv_channel_name_normal = 2131362956;

  public static int tv_channel_selected = 2131362957;

  public static int tv_checked = 2131362958;

  public static int tv_choose_degree = 2131362959;

  public static int tv_choose_news = 2131362960;

  public static int tv_choose_news_type = 2131362961;

  public static int tv_commit = 2131362962;

  public static int tv_confirm = 2131362963;

  public static int tv_contact_man = 2131362964;

  public static int tv_content = 2131362965;

  public static int tv_creator = 2131362966;

  public static int tv_delete = 2131362972;

  public static int tv_delete_cate = 2131362973;

  public static int tv_delete_photo = 2131362974;

  public static int tv_department = 2131362975;

  public static int tv_desc = 2131362976;

  public static int tv_detail = 2131362977;

  public static int tv_edit = 2131362979;

  public static int tv_end_time = 2131362980;

  public static int tv_finish = 2131362981;

  public static int tv_from = 2131362983;

  public static int tv_icon = 2131362984;

  public static int tv_icon_hint = 2131362985;

  public static int tv_login_txt = 2131362986;

  public static int tv_logoff = 2131362987;

  public static int tv_long = 2131362988;

  public static int tv_manager_news = 2131362990;

  public static int tv_meeting_time = 2131362992;

  public static int tv_mobile = 2131362993;

  public static int tv_modifying = 2131362994;

  public static int tv_msg = 2131362995;

  /**
   * tv_msg (2131362995) and tv_msg_2 (2131362996) are separate identifiers; the suffix is not an
   * offset to apply.
   */
  public static int tv_msg_2 = 2131362996;

  public static int tv_name = 2131362997;

  public static int tv_next = 2131362998;

  public static int tv_nike_name = 2131362999;

  public static int tv_no = 2131363000;

  public static int tv_num = 2131363001;

  public static int tv_opt_detail = 2131363002;

  public static int tv_opt_mobile = 2131363003;

  public static int tv_opt_name = 2131363004;

  public static int tv_opt_time = 2131363005;

  public static int tv_opt_type = 2131363006;

  public static int tv_origin = 2131363007;

  public static int tv_page_title = 2131363008;

  public static int tv_partner_name = 2131363009;

  public static int tv_partners = 2131363010;

  public static int tv_partners_2 = 2131363011;

  public static int tv_pass_meeting = 2131363012;

  public static int tv_pic = 2131363014;

  public static int tv_progress = 2131363015;

  public static int tv_progress_video = 2131363016;

  public static int tv_protocol = 2131363018;

  public static int tv_psd = 2131363019;

  public static int tv_reset = 2131363020;

  public static int tv_return = 2131363021;

  public static int tv_revoke = 2131363022;

  public static int tv_save = 2131363023;

  public static int tv_save_draft = 2131363024;

  public static int tv_select_topic = 2131363026;

  public static int tv_selected_right_icon = 2131363027;

  public static int tv_send = 2131363028;

  public static int tv_send_time = 2131363029;

  public static int tv_single = 2131363030;

  public static int tv_sort_notice = 2131363031;

  public static int tv_start_time = 2131363032;

  public static int tv_status = 2131363033;

  public static int tv_status_top = 2131363034;

  public static int tv_stick = 2131363035;

  public static int tv_subject = 2131363036;

  public static int tv_submit_review = 2131363037;

  public static int tv_switch_resolution = 2131363038;

  public static int tv_tag = 2131363039;

  public static int tv_tags = 2131363040;

  public static int tv_tel = 2131363041;

  public static int tv_text = 2131363042;

  public static int tv_text_mark = 2131363043;

  public static int tv_three = 2131363044;

  public static int tv_time = 2131363045;

  public static int tv_title = 2131363046;

  public static int tv_toolbar_right = 2131363047;

  public static int tv_toolbar_sort_done = 2131363048;

  public static int tv_toolbar_title = 2131363049;

  public static int tv_top = 2131363050;

  public static int tv_type = 2131363052;

  public static int tv_uncheck_cancel = 2131363053;

  public static int tv_uncheck_save = 2131363054;

  public static int tv_url = 2131363055;

  public static int tv_user_name = 2131363056;

  public static int tv_user_phone = 2131363057;

  public static int tv_value = 2131363058;

  public static int tv_version = 2131363059;

  public static int tv_video = 2131363060;

  public static int tv_voice = 2131363061;

  /**
   * 2131363063 comes after tv_voice (2131363061) with 2131363062 skipped.
   */
  public static int tv_zi_jin_number = 2131363063;

  public static int user_agreement = 2131363073;

  public static int user_name = 2131363074;

  public static int user_name_and_time = 2131363075;

  public static int user_primary = 2131363076;

  /**
   * user_privacy and user_privacy_content also exist in R$string (2131952355, 2131952358) as text;
   * these view identifiers, 2131363077 and 2131363078, differ from them.
   */
  public static int user_privacy = 2131363077;

  public static int user_privacy_content = 2131363078;

  public static int v_arrow = 2131363084;

  public static int view = 2131363092;

  public static int view_pager = 2131363097;

  public static int view_pager2 = 2131363098;

  /**
   * R$layout declares the same three view_stub_top_* names (2131558735 to 2131558737).
   * ViewStub.setLayoutResource takes those values, while findViewById takes these (2131363099 to
   * 2131363101).
   */
  public static int view_stub_top_photo_list_layout = 2131363099;

  public static int view_stub_top_subject_layout = 2131363100;

  public static int view_stub_top_video_layout = 2131363101;

  public static int viewfinder_content = 2131363108;

  /**
   * The highest identifier in this class, 2131363130.
   */
  public static int yasuo = 2131363130;

  /**
   * Private so no instance exists; fields are reached statically.
   */
  private R$id() {
  }
}
