/*
 * Holds int ids for seven layout resources in name order, rising down the list. Like the other R$
 * holders, the fields are non-final and the constructor is private.
 */
package org.quaterel.lib_common;

public final class R$layout {
  public static int day_view_custom = 2131558474;

  public static int dialog_default_confirm = 2131558495;

  public static int dialog_transparent = 2131558507;

  public static int lunar_month = 2131558609;

  public static int month = 2131558629;

  public static int permission_description_popup = 2131558679;

  public static int week = 2131558738;

  private R$layout() {}
}
