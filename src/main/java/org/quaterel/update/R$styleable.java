/*
 * Each array lists R$attr ids for one view, and each index constant gives an attribute's position
 * in it: CoverImageView_ratio is 1, selecting the ratio id.
 */
package org.quaterel.update;

public final class R$styleable {
  public static int[] CoverImageView = {
      2130968951, 2130969596
  };

  public static int CoverImageView_cover = 0;

  public static int CoverImageView_ratio = 1;

  public static int[] RatioImageView = {
      2130968944, 2130969596
  };

  public static int RatioImageView_corner_radius = 0;

  public static int RatioImageView_ratio = 1;

  private R$styleable() {}
}
