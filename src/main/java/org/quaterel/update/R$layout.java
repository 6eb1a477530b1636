/*
 * Holds the integer id of the version update dialog layout.
 */
package org.quaterel.update;

public final class R$layout {
  public static int dialog_version_update = 2131558509;

  private R$layout() {}
}
