/*
 * Integer identifiers for the two styles named global_style_select_time and global_style_week.
 */
package com.rich.library;

public final class R$style {
    public static int global_style_select_time = 2132018369;
    public static int global_style_week = 2132018370;
    private R$style() {
    }
}
