/*
 * Holds integer ids for drawable resources, one static field per drawable.
 */
package org.quaterel.update;

public final class R$drawable {
  public static int common_dialog_selection_selector_bottom = 2131230880;

  public static int ic_launcher_background = 2131231046;

  private R$drawable() {}
}
