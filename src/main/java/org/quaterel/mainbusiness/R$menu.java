/*
 * Holds one menu resource identifier, bottom_navigation, for menu inflation calls.
 */
package org.quaterel.mainbusiness;

public final class R$menu {
  public static int bottom_navigation = 2131689472;

  private R$menu() {
  }
}
