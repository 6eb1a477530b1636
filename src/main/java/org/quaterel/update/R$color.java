/*
 * Holds integer ids for color resources, so code can refer to each color by name.
 */
package org.quaterel.update;

public final class R$color {
  public static int black4 = 2131099694;

  public static int divide_line = 2131099820;

  public static int text_title22 = 2131100598;

  public static int zjs_dark_green = 2131100642;

  private R$color() {}
}
