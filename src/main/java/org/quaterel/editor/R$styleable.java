/*
 * Attribute id list for ColorPickerView, plus each attribute's position in that list; for example,
 * index 2 selects the orientation entry.
 */
package org.quaterel.editor;

public final class R$styleable {
    public static int[] ColorPickerView = {0x7f04026c, 0x7f04026f, 0x7f0403b7};
    public static int ColorPickerView_indicatorColor = 0x00000000;
    public static int ColorPickerView_indicatorEnable = 0x00000001;
    public static int ColorPickerView_orientation = 0x00000002;

    private R$styleable() {
    }
}
