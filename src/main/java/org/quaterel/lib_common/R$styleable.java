/*
 * Pairs each attribute array with index fields. The array lists attribute ids, and each Name_attr
 * int is that attribute's position in it, so code reading styled attributes finds each value at
 * these indexes. A field with no initializer holds Java's default 0, the first slot.
 */
package org.quaterel.lib_common;

public final class R$styleable {
  /**
   * Having no initializer, this is 0, the slot of 2130968671, which is R$attr.background_color in
   * BackgroundTextView.
   */
  public static int BackgroundTextView_background_color;

  public static int BackgroundTextView_mode = 1;

  public static int BackgroundTextView_radius = 2;

  public static int BackgroundTextView_strokeWidth = 3;

  /**
   * 0 by default. Slot 0 of CalendarPickerView holds 16842964, the one entry that is not among
   * R$attr's fields.
   */
  public static int CalendarPickerView_android_background;

  public static int CalendarPickerView_tsquare_dayBackground = 1;

  public static int CalendarPickerView_tsquare_dayTextColor = 2;

  public static int CalendarPickerView_tsquare_displayAlwaysDigitNumbers = 3;

  public static int CalendarPickerView_tsquare_displayDayNamesHeaderRow = 4;

  public static int CalendarPickerView_tsquare_displayHeader = 5;

  public static int CalendarPickerView_tsquare_dividerColor = 6;

  public static int CalendarPickerView_tsquare_headerTextColor = 7;

  public static int CalendarPickerView_tsquare_titleTextStyle = 8;

  /**
   * 0 by default, the slot of 2130969950, which is R$attr.tsquare_state_current_month in
   * calendar_cell.
   */
  public static int calendar_cell_tsquare_state_current_month;

  public static int calendar_cell_tsquare_state_highlighted = 1;

  public static int calendar_cell_tsquare_state_range_first = 2;

  public static int calendar_cell_tsquare_state_range_last = 3;

  public static int calendar_cell_tsquare_state_range_middle = 4;

  public static int calendar_cell_tsquare_state_selectable = 5;

  public static int calendar_cell_tsquare_state_today = 6;

  /**
   * The entries equal R$attr background_color, mode, radius and strokeWidth in that order,
   * matching index fields 0 to 3. Reordering one side without the other makes a lookup read the
   * wrong attribute.
   */
  public static int[] BackgroundTextView = new int[] { 2130968671, 2130969459, 2130969591, 2130969730 };

  /**
   * After slot 0, entries 1 to 7 equal R$attr tsquare_dayBackground through
   * tsquare_headerTextColor, and entry 8 is tsquare_titleTextStyle. The tsquare_state_ ids between
   * them belong to calendar_cell instead.
   */
  public static int[] CalendarPickerView = new int[] { 16842964, 2130969943, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949, 2130969957 };

  /**
   * Entries 0 to 6 are R$attr tsquare_state_current_month through tsquare_state_today, one apart,
   * matching the calendar_cell_ index fields 0 to 6.
   */
  public static int[] calendar_cell = new int[] { 2130969950, 2130969951, 2130969952, 2130969953, 2130969954, 2130969955, 2130969956 };

  private R$styleable() {}
}
