/*
 * Integer identifiers for the two attributes that calendarSelect lists by index.
 */
package com.rich.library;

public final class R$attr {
    public static int locate_position = 2130969370;
    public static int select_type = 2130969638;
    private R$attr() {
    }
}
