/*
 * Holds integer ids for views, including a message view, positive and negative buttons and dialog
 * containers.
 */
package org.quaterel.update;

public final class R$id {
  public static int btn_negative = 2131361948;

  public static int btn_positive = 2131361955;

  public static int dialog_btn_layout = 2131362068;

  public static int dialog_empty_view = 2131362070;

  public static int lay_dialog = 2131362391;

  public static int message = 2131362513;

  private R$id() {}
}
