/*
 * Holds int ids for style resources in name order, rising down the list. Uppercase sorts before
 * lowercase, so activityAnimation comes last with the highest id, 2132018366.
 */
package org.quaterel.lib_common;

public final class R$style {
  public static int Animation_Bottom_Rising = 2132017163;

  public static int AppTheme = 2132017170;

  public static int CalendarCell = 2132017450;

  public static int CalendarCell_CalendarDate = 2132017451;

  public static int CalendarCell_DayHeader = 2132017452;

  public static int CalendarTitle = 2132017453;

  public static int DefaultConfirmDialogStyle = 2132017458;

  public static int FullscreenStyle = 2132017493;

  public static int NewsTag = 2132017520;

  public static int TransparentDialog = 2132017980;

  public static int activityAnimation = 2132018366;

  private R$style() {}
}
