/*
 * Integer id of the button_enabled color resource.
 */
package org.quaterel.editor;

public final class R$color {
    public static int button_enabled = 0x7f06003a;

    private R$color() {
    }
}
