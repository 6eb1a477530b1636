/*
 * Holds int ids for attribute resources. The first four equal the entries of
 * R$styleable.BackgroundTextView, in the same order, so changing one of them means changing that
 * array as well.
 */
package org.quaterel.lib_common;

public final class R$attr {
  public static int background_color = 2130968671;

  public static int mode = 2130969459;

  public static int radius = 2130969591;

  public static int strokeWidth = 2130969730;

  /**
   * The tsquare_ ids run one apart from 2130969943 to 2130969957 in name order.
   * R$styleable.CalendarPickerView and calendar_cell list these same values, so each id is stored
   * in two places.
   */
  public static int tsquare_dayBackground = 2130969943;

  public static int tsquare_dayTextColor = 2130969944;

  public static int tsquare_displayAlwaysDigitNumbers = 2130969945;

  public static int tsquare_displayDayNamesHeaderRow = 2130969946;

  public static int tsquare_displayHeader = 2130969947;

  public static int tsquare_dividerColor = 2130969948;

  public static int tsquare_headerTextColor = 2130969949;

  public static int tsquare_state_current_month = 2130969950;

  public static int tsquare_state_highlighted = 2130969951;

  public static int tsquare_state_range_first = 2130969952;

  public static int tsquare_state_range_last = 2130969953;

  public static int tsquare_state_range_middle = 2130969954;

  public static int tsquare_state_selectable = 2130969955;

  public static int tsquare_state_today = 2130969956;

  public static int tsquare_titleTextStyle = 2130969957;

  private R$attr() {}
}
