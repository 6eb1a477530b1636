/*
 * Integer ids of four drawable resources, two named for dialogs and two for the launcher icon.
 */
package org.quaterel.editor;

public final class R$drawable {
    public static int dialog_edit = 0x7f0800a7;
    public static int dialog_word = 0x7f0800a8;
    public static int ic_launcher_background = 0x7f080146;
    public static int ic_launcher_foreground = 0x7f080147;

    private R$drawable() {
    }
}
