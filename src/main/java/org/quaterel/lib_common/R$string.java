/*
 * Holds int ids for string resources, one non-final static field each, in text order of the names
 * with ids rising down the list. Most of the fields form one common_permission_ run. The rest
 * cover buttons, network errors, date formats and phone number checks. The private constructor
 * blocks instances, and because the fields are not final they cannot be switch case labels.
 */
package org.quaterel.lib_common;

public final class R$string {
  public static int activity_safe_warning = 2131951649;

  public static int app_name = 2131951739;

  public static int btn_cancel = 2131951754;

  public static int btn_confirm = 2131951755;

  public static int btn_reset = 2131951757;

  public static int btn_save = 2131951758;

  public static int camera_tips = 2131951766;

  public static int check_network_is_connected = 2131951776;

  /**
   * The common_permission_ ids start at 2131951787 and rise in name order. They do not step by one
   * throughout: common_permission_storage_message is 2131951837 but common_permission_unknown is
   * 2131951839. So never pick a permission string by adding an offset to a base id.
   */
  public static int common_permission_access_media_location = 2131951787;

  /**
   * The _api29 and _api30 variants sit next to each other at 2131951788 and 2131951789 only
   * because of their names. Code that chooses between them has to name each field itself.
   */
  public static int common_permission_activity_recognition_api29 = 2131951788;

  public static int common_permission_activity_recognition_api30 = 2131951789;

  public static int common_permission_alarms_reminders = 2131951790;

  public static int common_permission_alert = 2131951791;

  public static int common_permission_all_file_access = 2131951792;

  public static int common_permission_allow_notifications = 2131951793;

  public static int common_permission_allow_notifications_access = 2131951794;

  public static int common_permission_apps_with_usage_access = 2131951795;

  public static int common_permission_background_default_option_label = 2131951796;

  public static int common_permission_background_location_fail_hint = 2131951797;

  public static int common_permission_background_sensors_fail_hint = 2131951798;

  public static int common_permission_body_sensors = 2131951799;

  public static int common_permission_body_sensors_background = 2131951800;

  public static int common_permission_calendar = 2131951801;

  public static int common_permission_call_logs = 2131951802;

  public static int common_permission_camera = 2131951803;

  public static int common_permission_colon = 2131951804;

  public static int common_permission_comma = 2131951805;

  public static int common_permission_contacts = 2131951806;

  public static int common_permission_denied = 2131951807;

  public static int common_permission_description_title = 2131951808;

  public static int common_permission_display_over_other_apps = 2131951809;

  public static int common_permission_do_not_disturb_access = 2131951810;

  public static int common_permission_fail_assign_hint = 2131951811;

  public static int common_permission_fail_hint = 2131951812;

  public static int common_permission_get_installed_apps = 2131951813;

  public static int common_permission_goto_setting_page = 2131951814;

  public static int common_permission_granted = 2131951815;

  public static int common_permission_ignore_battery_optimize = 2131951816;

  public static int common_permission_image_and_video = 2131951817;

  public static int common_permission_install_unknown_apps = 2131951818;

  public static int common_permission_location = 2131951819;

  public static int common_permission_location_background = 2131951820;

  /**
   * The manual_ entries come after location_background because "manual" sorts after "location" as
   * text. A field's place follows its name, not any grouping by meaning.
   */
  public static int common_permission_manual_assign_fail_background_location_hint = 2131951821;

  public static int common_permission_manual_assign_fail_background_sensors_hint = 2131951822;

  public static int common_permission_manual_assign_fail_hint = 2131951823;

  public static int common_permission_manual_fail_hint = 2131951824;

  public static int common_permission_media_location_hint_fail = 2131951825;

  public static int common_permission_message = 2131951826;

  public static int common_permission_microphone = 2131951827;

  public static int common_permission_modify_system_settings = 2131951828;

  public static int common_permission_music_and_audio = 2131951829;

  public static int common_permission_nearby_devices = 2131951830;

  public static int common_permission_phone = 2131951831;

  public static int common_permission_phone_message = 2131951832;

  public static int common_permission_picture_in_picture = 2131951833;

  public static int common_permission_post_notifications = 2131951834;

  public static int common_permission_sms = 2131951835;

  public static int common_permission_storage = 2131951836;

  public static int common_permission_storage_message = 2131951837;

  public static int common_permission_unknown = 2131951839;

  public static int common_permission_vpn = 2131951840;

  /**
   * copy, at 2131951855, follows the permission run after a jump. Ids also jump between
   * activity_safe_warning at 2131951649 and app_name at 2131951739.
   */
  public static int copy = 2131951855;

  public static int day_name_format = 2131951860;

  public static int error_connection = 2131951873;

  public static int error_network = 2131951875;

  public static int invalid_date = 2131951968;

  public static int month_name_format = 2131952031;

  public static int month_only_name_format = 2131952032;

  public static int phone_number_illegal = 2131952146;

  public static int phone_number_null = 2131952147;

  public static int timeout_connection = 2131952299;

  public static int wait = 2131952374;

  public static int year_only_format = 2131952381;

  private R$string() {}
}
