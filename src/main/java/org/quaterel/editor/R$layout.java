/*
 * Integer ids of the activity_main, activity_show_diarys and dialog_link layouts.
 */
package org.quaterel.editor;

public final class R$layout {
    public static int activity_main = 0x7f0d002b;
    public static int activity_show_diarys = 0x7f0d0038;
    public static int dialog_link = 0x7f0d0066;

    private R$layout() {
    }
}
