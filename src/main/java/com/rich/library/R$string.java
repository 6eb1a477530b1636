/*
 * Integer identifiers for two string resources, the app name and an outer title.
 */
package com.rich.library;

public final class R$string {
    public static int app_name = 2131951739;
    public static int outer_title = 2131952134;
    private R$string() {
    }
}
