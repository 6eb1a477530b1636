/*
 * calendarSelect lists the R$attr locate_position and select_type ids, and the indices 0 and 1
 * select them.
 */
package com.rich.library;

public final class R$styleable {
    public static int[] calendarSelect = {2130969370, 2130969638};
    public static int calendarSelect_locate_position = 0;
    public static int calendarSelect_select_type = 1;
    private R$styleable() {
    }
}
