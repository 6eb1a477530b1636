/*
 * Maps style and theme resource names to static int identifiers, to be passed as style or theme
 * arguments, for example to a Dialog constructor or PopupWindow.setAnimationStyle, rather than
 * read as values.
 */
package org.quaterel.mainbusiness;

public final class R$style {
  public static int ActionDialogStyle = 2132017155;

  public static int ActionSheetDialogAnimation = 2132017156;

  public static int Animation_Bottom_Rising = 2132017163;

  public static int CustomBottomSheetDialogTheme = 2132017457;

  public static int DefaultToolBar = 2132017459;

  public static int ManageTabTextAppearance = 2132017496;

  public static int MyDialogStyleBottom = 2132017518;

  public static int MyPopupWindow_anim_style = 2132017519;

  public static int ProtocolCheckboxTheme = 2132017542;

  public static int SubjectOptTabTextAppearance = 2132017622;

  public static int TabLayoutTextStyle = 2132017623;

  public static int TagDivider = 2132017624;

  public static int TagTextContentStyle = 2132017625;

  public static int TagTextStyle = 2132017626;

  public static int TextDaYangTopicName = 2132017752;

  public static int TextDaYangTopicValue = 2132017753;

  public static int TextTitleBar = 2132017754;

  public static int TextTopicStyleNormal = 2132017755;

  public static int TextUserInfo = 2132017756;

  /**
   * An underscore in these field names may stand for a dot in the style's resource name, so refer
   * to Theme_Light_NoTitle_Dialog and Theme_Light_NoTitle_NoShadow_Dialog (2132017785, 2132017786)
   * by field rather than by rebuilding a name string.
   */
  public static int Theme_Light_NoTitle_Dialog = 2132017785;

  public static int Theme_Light_NoTitle_NoShadow_Dialog = 2132017786;

  public static int TopicDetailContentTextStyle = 2132017978;

  public static int TopicDetailTitleTextStyle = 2132017979;

  public static int bottom_menu_btn_style_2 = 2132018367;

  private R$style() {
  }
}
