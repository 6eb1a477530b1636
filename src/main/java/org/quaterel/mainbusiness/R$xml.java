/*
 * Holds one XML resource identifier, rc_file_path, as a static int.
 */
package org.quaterel.mainbusiness;

public final class R$xml {
  public static int rc_file_path = 2132148226;

  private R$xml() {
  }
}
