/*
 * Holds int ids for fifteen view ids in name order, rising down the list. They are non-final, so
 * they cannot be switch case labels, and the class cannot be instantiated.
 */
package org.quaterel.lib_common;

public final class R$id {
  public static int btn_negative = 2131361948;

  /**
   * btn_negative is 2131361948 and btn_positive is 2131361955, not one apart, so each id must be
   * read from its own field.
   */
  public static int btn_positive = 2131361955;

  public static int calendar_grid = 2131361973;

  public static int day_names_header_row = 2131362051;

  public static int day_view_adapter_class = 2131362052;

  public static int dialog_btn_layout = 2131362068;

  public static int dialog_empty_view = 2131362070;

  public static int message = 2131362513;

  public static int solid = 2131362804;

  public static int stroke = 2131362835;

  public static int title = 2131362891;

  public static int tv_date = 2131362971;

  public static int tv_lunar = 2131362989;

  public static int tv_msg = 2131362995;

  public static int tv_permission_description_message = 2131363013;

  private R$id() {}
}
