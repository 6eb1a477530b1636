/*
 * Holds integer ids for string resources, mostly texts for the version update prompt such as its
 * message, button labels and a download failure notice.
 */
package org.quaterel.update;

public final class R$string {
  public static int apk_install_hint = 2131951738;

  public static int app_name = 2131951739;

  public static int version_update_cancel = 2131952366;

  public static int version_update_download_fail = 2131952367;

  public static int version_update_hint_no_wifi = 2131952368;

  public static int version_update_message = 2131952369;

  public static int version_update_ok = 2131952370;

  private R$string() {}
}
