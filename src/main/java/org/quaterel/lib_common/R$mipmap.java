/*
 * Holds the single mipmap resource id, ic_app. The class cannot be instantiated.
 */
package org.quaterel.lib_common;

public final class R$mipmap {
  public static int ic_app = 2131755019;

  private R$mipmap() {}
}
