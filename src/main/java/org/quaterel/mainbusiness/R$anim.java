/*
 * Holds four animation resource identifiers as static ints; they name resources, not durations or
 * motion values.
 */
package org.quaterel.mainbusiness;

public final class R$anim {
  public static int actionsheet_dialog_in = 2130771980;

  public static int actionsheet_dialog_out = 2130771981;

  public static int popupwindow_hide = 2130772022;

  public static int popupwindow_show = 2130772023;

  private R$anim() {
  }
}
