/*
 * Integer identifiers for three layouts; the two item bindings' inflate methods pass theirs to
 * LayoutInflater.inflate.
 */
package com.rich.library;

public final class R$layout {
    public static int global_recycler_item_inner = 2131558536;
    public static int global_recycler_item_outer = 2131558537;
    public static int global_view_calendar_select = 2131558538;
    private R$layout() {
    }
}
