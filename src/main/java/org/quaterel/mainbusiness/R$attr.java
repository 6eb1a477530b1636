/*
 * Holds identifiers of the custom XML attributes declared for this module's views. The same
 * numbers reappear inside the R$styleable arrays, which is how a TypedArray position maps back to
 * an attribute listed here.
 */
package org.quaterel.mainbusiness;

public final class R$attr {
  public static int add_button_src = 2130968619;

  public static int canSelect = 2130968748;

  /**
   * corner_color also exists in R$color with another value, 2131099732, so an attribute lookup
   * must use this 2130968943, which is the value at index 0 of R$styleable.ViewfinderView.
   */
  public static int corner_color = 2130968943;

  public static int crossAxisCount = 2130968952;

  public static int frame_color = 2130969143;

  public static int item_layout = 2130969248;

  public static int label_text = 2130969258;

  public static int label_text_color = 2130969259;

  public static int label_text_size = 2130969260;

  public static int laser_color = 2130969262;

  public static int mask_color = 2130969380;

  public static int maxCount = 2130969432;

  public static int menu_enable = 2130969444;

  public static int menu_name = 2130969445;

  public static int menu_value = 2130969446;

  public static int radius = 2130969591;

  public static int ratioHeight = 2130969597;

  public static int ratioWidth = 2130969598;

  public static int result_color = 2130969614;

  public static int result_point_color = 2130969615;

  public static int title_text_color = 2130969901;

  public static int toolbar_title = 2130969909;

  private R$attr() {
  }
}
