/*
 * Integer ids assigned to views, including the three alignment buttons, the link dialog's two text
 * fields and two buttons, the main editor and the showdiarys view.
 */
package org.quaterel.editor;

public final class R$id {
    public static int button_align_center = 0x7f0a00b1;
    public static int button_align_left = 0x7f0a00b2;
    public static int button_align_right = 0x7f0a00b3;
    public static int et_title = 0x7f0a0153;
    public static int et_word = 0x7f0a0158;
    public static int horizontal = 0x7f0a01d8;
    public static int re_main_editor = 0x7f0a037f;
    public static int showdiarys = 0x7f0a03e5;
    public static int tv_cancel = 0x7f0a0487;
    public static int tv_confirm = 0x7f0a0493;
    public static int vertical = 0x7f0a050d;

    private R$id() {
    }
}
