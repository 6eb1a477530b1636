/*
 * Integer ids of the dialog_enter and dialog_exit animation resources.
 */
package org.quaterel.editor;

public final class R$anim {
    public static int dialog_enter = 0x7f010020;
    public static int dialog_exit = 0x7f010021;

    private R$anim() {
    }
}
