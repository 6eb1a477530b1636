/*
 * Groups custom attribute identifiers into arrays for obtainStyledAttributes, each with index
 * constants naming positions in the returned TypedArray. Each array lists the matching R$attr
 * values in ascending order, and each index constant must equal its attribute's position. For
 * example, ViewfinderView_laser_color is 5, and position 5 of ViewfinderView holds 2130969262, the
 * value of R$attr.laser_color.
 */
package org.quaterel.mainbusiness;

public final class R$styleable {
  /**
   * Has no initializer, so it is 0 by default, which is the position of add_button_src
   * (2130968619) at the head of AlbumShowView.
   */
  public static int AlbumShowView_add_button_src;

  public static int AlbumShowView_canSelect = 1;

  public static int AlbumShowView_crossAxisCount = 2;

  public static int AlbumShowView_item_layout = 3;

  public static int AlbumShowView_maxCount = 4;

  public static int[] AlbumShowView = new int[] { 2130968619, 2130968748, 2130968952, 2130969248, 2130969432 };

  public static int CustomMenu_menu_enable = 0;

  public static int CustomMenu_menu_name = 1;

  public static int CustomMenu_menu_value = 2;

  public static int[] CustomMenu = new int[] { 2130969444, 2130969445, 2130969446 };

  public static int CustomToolbar_title_text_color = 0;

  public static int CustomToolbar_toolbar_title = 1;

  public static int[] CustomToolbar = new int[] { 2130969901, 2130969909 };

  public static int RatioFrameLayout_ratioHeight = 0;

  public static int RatioFrameLayout_ratioWidth = 1;

  public static int[] RatioFrameLayout = new int[] { 2130969597, 2130969598 };

  public static int RoundAngleImageView_radius = 0;

  public static int[] RoundAngleImageView = new int[] { 2130969591 };

  public static int ViewfinderView_corner_color = 0;

  public static int ViewfinderView_frame_color = 1;

  public static int ViewfinderView_label_text = 2;

  public static int ViewfinderView_label_text_color = 3;

  public static int ViewfinderView_label_text_size = 4;

  public static int ViewfinderView_laser_color = 5;

  public static int ViewfinderView_mask_color = 6;

  public static int ViewfinderView_result_color = 7;

  public static int ViewfinderView_result_point_color = 8;

  public static int[] ViewfinderView = new int[] {
      2130968943,
      2130969143,
      2130969258,
      2130969259,
      2130969260,
      2130969262,
      2130969380,
      2130969614,
      2130969615
  };

  private R$styleable() {
  }
}
