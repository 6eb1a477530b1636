/*
 * Holds integer ids for custom view attributes, one static field each.
 */
package org.quaterel.update;

public final class R$attr {
  public static int corner_radius = 2130968944;

  public static int cover = 2130968951;

  public static int ratio = 2130969596;

  private R$attr() {}
}
