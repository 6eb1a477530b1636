/*
 * Integer ids of the ActionDialogStyle and EditorIcon style resources.
 */
package org.quaterel.editor;

public final class R$style {
    public static int ActionDialogStyle = 0x7f140003;
    public static int EditorIcon = 0x7f140134;

    private R$style() {
    }
}
