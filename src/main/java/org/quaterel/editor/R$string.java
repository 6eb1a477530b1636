/*
 * Integer id of the app_name string resource.
 */
package org.quaterel.editor;

public final class R$string {
    public static int app_name = 0x7f13007b;

    private R$string() {
    }
}
