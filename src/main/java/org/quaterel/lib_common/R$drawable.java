/*
 * Holds int ids for nine drawable resources as non-final statics, in name order with ids rising
 * down the list. The private constructor blocks instances.
 */
package org.quaterel.lib_common;

public final class R$drawable {
  public static int bg_dialog_default_confirm = 2131230852;

  public static int calendar_bg_selector = 2131230877;

  public static int custom_progress_bar = 2131230881;

  public static int ic_back = 2131230997;

  public static int ic_logo = 2131231052;

  public static int ic_menu = 2131231061;

  public static int permission_description_popup_bg = 2131231265;

  public static int press_effect_white_bg = 2131231266;

  public static int transparent_dialog_bg = 2131231360;

  private R$drawable() {}
}
