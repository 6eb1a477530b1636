/*
 * Holds six animation resource ids as static ints. They are not final, so they cannot be switch
 * case labels, and the private constructor blocks instances.
 */
package org.quaterel.lib_common;

public final class R$anim {
  public static int dialog_bottom_slide_in = 2130771998;

  public static int dialog_bottom_slide_out = 2130771999;

  public static int slide_left_in = 2130772041;

  public static int slide_left_out = 2130772042;

  public static int slide_right_in = 2130772043;

  public static int slide_right_out = 2130772044;

  private R$anim() {}
}
