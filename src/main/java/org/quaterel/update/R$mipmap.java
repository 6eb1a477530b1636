/*
 * Holds integer ids for mipmap images, such as the launcher icons.
 */
package org.quaterel.update;

public final class R$mipmap {
  public static int bg_version_update_dialog = 2131755014;

  public static int ic_launcher = 2131755020;

  public static int ic_launcher_round = 2131755021;

  private R$mipmap() {}
}
