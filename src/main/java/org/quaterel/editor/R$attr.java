/*
 * Integer ids of three attributes, repeated in order in R$styleable's ColorPickerView array.
 */
package org.quaterel.editor;

public final class R$attr {
    public static int indicatorColor = 0x7f04026c;
    public static int indicatorEnable = 0x7f04026f;
    public static int orientation = 0x7f0403b7;

    private R$attr() {
    }
}
