/*
 * Holds one raw resource identifier, beep, for calls that open raw resources.
 */
package org.quaterel.mainbusiness;

public final class R$raw {
  public static int beep = 2131886080;

  private R$raw() {
  }
}
