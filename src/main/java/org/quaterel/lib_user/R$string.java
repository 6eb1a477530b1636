/*
 * Holds the app_name string resource ID, which is assigned once when the class loads.
 */
package org.quaterel.lib_user;

public final class R$string {
  public static int app_name;
  
  private R$string() {}
  
  static {
    app_name = 2131951739;
  }
}
