/*
 * Maps string resource names to static int identifiers. The text itself is fetched with getString,
 * or by overloads such as setText(int) and Toast.makeText(Context, int, int) that resolve it.
 * String.valueOf(cancel) yields the digits "2131951768", not the text. Values rise with the names'
 * sort order from D_2K (2131951616) to zi_jin_number (2131952383), with gaps.
 */
package org.quaterel.mainbusiness;

/**
 * Uppercase names sort before lowercase ones, and D_2K, FHD, HD and SD accordingly hold the lowest
 * values, 2131951616 to 2131951619.
 */
public final class R$string {
  public static int D_2K = 2131951616;

  public static int FHD = 2131951617;

  public static int HD = 2131951618;

  public static int SD = 2131951619;

  /**
   * Jumps from SD (2131951619) to 2131951647, with 27 values between them unused, so no identifier
   * here can be reached by an offset from another.
   */
  public static int account_logoff_title = 2131951647;

  public static int account_settings = 2131951648;

  public static int add_cate = 2131951650;

  public static int add_choose_news = 2131951651;

  public static int add_commit = 2131951652;

  public static int add_feed_back_success = 2131951653;

  /**
   * add_news is one of eleven names here that R$id also declares with other values, alongside
   * btn_push, cancel, color, login, manage, notification, topic_center, topics, user_privacy and
   * user_privacy_content. Only the R$string value resolves to text; for example, this add_news is
   * 2131951654 while R$id.add_news is 2131361869.
   */
  public static int add_news = 2131951654;

  public static int adds = 2131951655;

  public static int advice_feed_back = 2131951656;

  public static int album = 2131951734;

  public static int aline = 2131951735;

  public static int already_add = 2131951736;

  /**
   * As the fields are not final, a caller reads this 2131951739 at runtime rather than having it
   * copied in as a constant.
   */
  public static int app_name = 2131951739;

  public static int art_type = 2131951741;

  public static int back = 2131951742;

  public static int big_pic = 2131951743;

  public static int btn_push = 2131951756;

  public static int can_not_perform_return_news = 2131951767;

  public static int cancel = 2131951768;

  public static int cancel_login = 2131951769;

  public static int cancel_topping_success = 2131951770;

  public static int carousel_sort = 2131951771;

  public static int channel = 2131951772;

  public static int choose_from_album = 2131951777;

  public static int choose_from_camera = 2131951778;

  public static int choose_pic_canceled = 2131951779;

  public static int choose_pic_fail = 2131951780;

  public static int color = 2131951783;

  public static int comment = 2131951784;

  public static int commit = 2131951785;

  public static int commits = 2131951786;

  public static int common_permission_ugc_video_message = 2131951838;

  public static int complete = 2131951841;

  public static int confirm = 2131951842;

  public static int confirm_delete_topic = 2131951843;

  public static int confirm_delete_topic_daily = 2131951844;

  public static int confirm_pass_meeting = 2131951845;

  public static int confirm_return_meeting = 2131951846;

  public static int confirm_revoke_topic = 2131951847;

  public static int confirm_update = 2131951848;

  public static int confirm_update_msg = 2131951849;

  public static int consider_again = 2131951850;

  public static int content_str = 2131951851;

  public static int content_str_camera = 2131951852;

  public static int content_str_read = 2131951853;

  public static int content_str_tele_phone = 2131951854;

  public static int copyright_hint = 2131951856;

  public static int coverType = 2131951857;

  public static int create_topic = 2131951858;

  public static int create_user = 2131951859;

  public static int dayang_topic_create_time = 2131951861;

  public static int delete = 2131951862;

  public static int delete_cate_confirm = 2131951863;

  public static int delete_cate_news_confirm = 2131951864;

  /**
   * detail (2131951865) is text; R$id.tv_detail (2131362977) and title_opt_detail are view
   * identifiers with similar names.
   */
  public static int detail = 2131951865;

  public static int dialog_cancel = 2131951866;

  public static int dialog_carousel_delete_msg = 2131951867;

  public static int dialog_marquee_delete_msg = 2131951868;

  public static int dialog_ok = 2131951869;

  public static int edit = 2131951870;

  public static int edit_user_info = 2131951871;

  public static int form_contact_man = 2131951931;

  public static int form_content = 2131951932;

  public static int form_mobile = 2131951933;

  public static int form_title = 2131951934;

  public static int form_upload_pic = 2131951935;

  /**
   * from, get_from and news_from are three separate strings (2131951936, 2131951937, 2131952109);
   * R$id's et_from, tv_from and similar are views, not text.
   */
  public static int from = 2131951936;

  public static int get_from = 2131951937;

  public static int good = 2131951938;

  public static int gps_might = 2131951939;

  public static int has_been_return = 2131951942;

  public static int hide_title = 2131951944;

  public static int hint_input_password = 2131951945;

  public static int hint_input_tel = 2131951946;

  public static int hint_input_verify_code = 2131951947;

  public static int hint_msg = 2131951948;

  public static int hint_nickname_edit = 2131951949;

  public static int hint_nickname_edit_length = 2131951950;

  public static int hint_topic_add_content = 2131951951;

  public static int hint_topic_add_msg = 2131951952;

  public static int hint_topic_add_partner = 2131951953;

  public static int hint_topic_msg_meeting = 2131951954;

  /**
   * input_not_complete_1 to _4 are consecutive (2131951963 to 2131951966), but
   * hint_topic_msg_meeting just before them is 2131951954. Choose among them by field, for example
   * from an array of the four fields, rather than by adding n minus 1 to the first.
   */
  public static int input_not_complete_1 = 2131951963;

  public static int input_not_complete_2 = 2131951964;

  public static int input_not_complete_3 = 2131951965;

  public static int input_not_complete_4 = 2131951966;

  public static int interactive_poster = 2131951967;

  public static int isOriginal = 2131951969;

  public static int keyword = 2131951975;

  public static int link_url = 2131951976;

  public static int link_url_describe = 2131951977;

  public static int live = 2131951978;

  public static int log_off = 2131951979;

  public static int login = 2131951980;

  public static int login_txt = 2131951981;

  public static int login_type_password = 2131951982;

  public static int login_type_verify_code = 2131951983;

  public static int logoff_info = 2131951984;

  public static int logout = 2131951985;

  public static int long_pic = 2131951986;

  public static int manage = 2131952003;

  public static int manage_review_news_return_title = 2131952004;

  public static int manage_transfer_trial_title = 2131952005;

  public static int manage_uncheck_pre_publish_title = 2131952006;

  public static int modify = 2131952029;

  public static int modifying = 2131952030;

  /**
   * Camel-case names such as newsAccount, coverType, isOriginal, publishAt, publishChannel and
   * waterMark sort among the lowercase ones by character code. newsAccount (2131952095) comes
   * right before news_around_contact_man_empty (2131952096) because A orders below an underscore.
   */
  public static int newsAccount = 2131952095;

  public static int news_around_contact_man_empty = 2131952096;

  public static int news_around_content_empty = 2131952097;

  public static int news_around_content_hint = 2131952098;

  public static int news_around_mobile_empty = 2131952099;

  public static int news_around_mobile_hint = 2131952100;

  /**
   * Only news_around_reason_2 and _3 exist in this class, followed by news_around_status_1 to _3
   * (2131952103 to 2131952105), so a lookup by numeric suffix finds no reason_1 field here.
   */
  public static int news_around_reason_2 = 2131952101;

  public static int news_around_reason_3 = 2131952102;

  public static int news_around_status_1 = 2131952103;

  public static int news_around_status_2 = 2131952104;

  public static int news_around_status_3 = 2131952105;

  public static int news_around_title_empty = 2131952106;

  public static int news_around_title_hint = 2131952107;

  public static int news_cover_desc = 2131952108;

  public static int news_from = 2131952109;

  public static int news_pre_not_support = 2131952110;

  public static int news_publish = 2131952111;

  public static int news_push_desc = 2131952112;

  public static int news_push_icon = 2131952113;

  public static int news_push_icon_hint = 2131952114;

  public static int news_push_pwd = 2131952115;

  public static int news_push_title = 2131952116;

  public static int news_title = 2131952117;

  public static int news_type = 2131952118;

  public static int news_update = 2131952119;

  public static int news_voice = 2131952120;

  public static int next = 2131952121;

  public static int nickname_edit_invalid_1 = 2131952122;

  public static int nickname_edit_invalid_2 = 2131952123;

  public static int nickname_modify = 2131952124;

  public static int no_pic = 2131952125;

  public static int no_selected_item = 2131952126;

  public static int notification = 2131952128;

  public static int null_sd = 2131952129;

  public static int operator = 2131952130;

  public static int opt_detail = 2131952131;

  public static int opt_time = 2131952132;

  public static int opt_type = 2131952133;

  public static int pass_meeting = 2131952135;

  public static int personal = 2131952141;

  public static int personal_center_user_feedback = 2131952142;

  public static int personal_setting_user_agreement = 2131952143;

  public static int personal_setting_user_privacy = 2131952144;

  public static int phone_no = 2131952145;

  public static int phone_status_tips = 2131952148;

  public static int please_choose = 2131952157;

  public static int please_confirm_protocol = 2131952158;

  public static int please_enter_topic_content = 2131952159;

  public static int public_hint = 2131952236;

  public static int public_link = 2131952237;

  public static int publishAt = 2131952238;

  public static int publishChannel = 2131952239;

  public static int publish_carouse_title = 2131952240;

  public static int publish_channel_limit_msg = 2131952241;

  public static int publish_edit_title = 2131952242;

  public static int publish_link = 2131952243;

  public static int publish_marquee_title = 2131952244;

  public static int publish_news_title = 2131952245;

  public static int publish_subject = 2131952246;

  public static int publish_success = 2131952247;

  public static int push_news = 2131952250;

  public static int push_news_fail = 2131952251;

  public static int push_news_success = 2131952252;

  public static int push_upload_icon_fail = 2131952253;

  public static int reject = 2131952254;

  public static int resend_verify_code = 2131952256;

  public static int retractions_success = 2131952257;

  public static int return_success = 2131952258;

  public static int review_pass = 2131952259;

  public static int review_success = 2131952260;

  public static int revoke = 2131952261;

  public static int save_draft = 2131952262;

  /**
   * scan_label_text names text; the similarly named R$dimen.qr_scan_label_text_size (2131166095)
   * names a size and R$attr.label_text (2130969258) names an attribute, three kinds in three
   * classes.
   */
  public static int scan_label_text = 2131952263;

  public static int scan_light = 2131952264;

  public static int scan_login = 2131952265;

  public static int scan_login_txt = 2131952266;

  public static int search = 2131952267;

  public static int search_add_news = 2131952268;

  public static int send_all = 2131952273;

  public static int send_time = 2131952274;

  public static int send_verify_code = 2131952275;

  public static int send_video = 2131952276;

  public static int settings_beian_info = 2131952277;

  public static int single_pic = 2131952280;

  public static int sort_cate_news_notice = 2131952281;

  /**
   * R$id.tv_sort_notice (2131363031) is a view identifier; this sort_notice (2131952282) is text,
   * and sort_cate_news_notice (2131952281) is another string.
   */
  public static int sort_notice = 2131952282;

  public static int standard_clarity = 2131952283;

  public static int status = 2131952284;

  public static int stick = 2131952286;

  public static int storage_status_tips = 2131952287;

  public static int subject_innter_opt_list = 2131952288;

  public static int subject_opt_list = 2131952289;

  public static int submit = 2131952290;

  public static int submit_review = 2131952291;

  public static int submit_success = 2131952292;

  public static int submit_to_channel_deal_with = 2131952293;

  public static int summary = 2131952294;

  public static int switch_channel_hint = 2131952295;

  public static int system_setting_version = 2131952296;

  public static int system_setting_version_already_new = 2131952297;

  public static int three_pic = 2131952298;

  public static int title_modify = 2131952303;

  public static int to_add_video = 2131952304;

  public static int to_add_video_word = 2131952305;

  public static int to_move = 2131952306;

  public static int toast_nickname_no_emoji = 2131952307;

  public static int toast_nickname_no_special_char = 2131952308;

  public static int topic_center = 2131952309;

  public static int topic_confirm_edit_go_on = 2131952310;

  public static int topic_confirm_edit_out = 2131952311;

  public static int topic_confirm_title = 2131952312;

  public static int topic_content = 2131952313;

  public static int topic_create_at = 2131952314;

  public static int topic_degree = 2131952315;

  public static int topic_history = 2131952316;

  /**
   * R$layout.topic_left_drawer (2131558718) is a layout; the two topic_left_drawer_btn_* strings
   * (2131952317, 2131952318) are text and share only the prefix.
   */
  public static int topic_left_drawer_btn_ok = 2131952317;

  public static int topic_left_drawer_btn_reset = 2131952318;

  public static int topic_list_none = 2131952319;

  public static int topic_manager = 2131952320;

  public static int topic_meeting = 2131952321;

  public static int topic_meeting_record = 2131952322;

  public static int topic_msg = 2131952323;

  public static int topic_partners = 2131952324;

  /**
   * topic_partners_2 is its own string, 2131952325, not a second form of topic_partners
   * (2131952324).
   */
  public static int topic_partners_2 = 2131952325;

  public static int topic_pass = 2131952326;

  public static int topic_refuse = 2131952327;

  public static int topic_return = 2131952328;

  public static int topic_review = 2131952329;

  public static int topic_review_another = 2131952330;

  public static int topic_save = 2131952331;

  public static int topic_type = 2131952332;

  public static int topic_withdraw = 2131952333;

  public static int topics = 2131952334;

  public static int topping_success = 2131952335;

  public static int type = 2131952336;

  public static int un_same_type_do_not_support_action_together = 2131952347;

  public static int upload_canceled = 2131952348;

  public static int upload_pics_fail = 2131952349;

  public static int upload_succeed = 2131952350;

  public static int user_account = 2131952351;

  public static int user_copyright = 2131952352;

  public static int user_info_head = 2131952353;

  public static int user_info_nickname = 2131952354;

  public static int user_privacy = 2131952355;

  public static int user_privacy_agree = 2131952356;

  public static int user_privacy_cancel = 2131952357;

  /**
   * setText(user_privacy_content) shows this text, whereas findViewById needs
   * R$id.user_privacy_content (2131363078) to reach the view.
   */
  public static int user_privacy_content = 2131952358;

  public static int user_privacy_disagree = 2131952359;

  public static int user_privacy_h5_title = 2131952360;

  public static int user_privacy_only_browse = 2131952361;

  public static int user_privacy_only_browse_tips_content = 2131952362;

  public static int user_privacy_tips_content = 2131952363;

  public static int user_privacy_title = 2131952364;

  public static int user_selected_count = 2131952365;

  public static int video_jian = 2131952371;

  public static int video_title = 2131952373;

  public static int watch = 2131952375;

  public static int waterMark = 2131952376;

  public static int write_title = 2131952377;

  public static int write_topic_title = 2131952378;

  public static int write_word = 2131952379;

  public static int write_word_and_pic = 2131952380;

  public static int zai_yao = 2131952382;

  /**
   * The highest value in this class, 2131952383; every string identifier here falls between
   * 2131951616 and it.
   */
  public static int zi_jin_number = 2131952383;

  /**
   * Private; no instance is needed since every field is static.
   */
  private R$string() {
  }
}
