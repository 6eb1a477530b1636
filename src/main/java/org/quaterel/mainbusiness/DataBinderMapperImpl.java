/*
 * Maps Android layout resource IDs to data-binding classes for this module's sixty layouts. A
 * resource ID is first translated through layoutIds into a local number from 1 to 60.
 * getDataBinder then checks the root view's tag against the exact string expected for that layout
 * and builds the matching binding: local numbers 1–50 go to internalGetViewDataBinding0 and 51–60
 * go to internalGetViewDataBinding1. The View[] overload serves only the two layouts whose
 * bindings take several root views. getLayoutId runs the reverse path, turning a tag string back
 * into a resource ID through InnerLayoutIdLookup, while convertBrIdToString names binding variable
 * IDs through InnerBrLookup and collectDependencies lists four further mappers.
 */
package org.quaterel.mainbusiness;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.quaterel.mainbusiness.databinding.ActivityArticleNewsBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCarouselEditBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCarouselListBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCateNewsManagerListBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCheckPicBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCmsUserChooseBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityCreateNewsDetailBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityDatePickerBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityDateSelectBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityDayangTopicBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityEditBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityFeedBackBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityLoginBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityLogoffBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityMainBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityMarqueeEditBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityMarqueeListBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityNewsChooseBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityNewsPushBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityNewsSortBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityPublishLinkBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityPublishSubjectCategoryManagerBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityQrcodeScanBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityScanLoginBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivitySendAllType2BindingImpl;
import org.quaterel.mainbusiness.databinding.ActivitySendPhotoAndWordBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivitySendVideoBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityTopicAddBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityTopicDailyBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityTopicDetail2BindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityTopicDetailBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityTopicReviewBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityUploadVideoBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityUserInfoBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityUserInfoModifyNicknameBindingImpl;
import org.quaterel.mainbusiness.databinding.ActivityWebBindingImpl;
import org.quaterel.mainbusiness.databinding.DialogBottomSearchBindingImpl;
import org.quaterel.mainbusiness.databinding.DialogFragmentChannelBindingImpl;
import org.quaterel.mainbusiness.databinding.DialogTitleBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentArticleArgBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentArticleOptDetailBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentImgesBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentManageBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentNotificationBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentSubManageBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentSubTopic2BindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentSubTopicBindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentTopic2BindingImpl;
import org.quaterel.mainbusiness.databinding.FragmentTopicBindingImpl;
import org.quaterel.mainbusiness.databinding.IncludeAddKeywordLayoutBindingImpl;
import org.quaterel.mainbusiness.databinding.IncludeCreateNewsBottomActionBindingImpl;
import org.quaterel.mainbusiness.databinding.IncludeCreateNewsDetailBindingImpl;
import org.quaterel.mainbusiness.databinding.IncludeTopicHeadersBindingImpl;
import org.quaterel.mainbusiness.databinding.ItemNewsManageBindingImpl;
import org.quaterel.mainbusiness.databinding.ItemNotificationBindingImpl;
import org.quaterel.mainbusiness.databinding.LayoutCmsUserChooseViewerBindingImpl;
import org.quaterel.mainbusiness.databinding.LayoutTopicFilterDropDownBindingImpl;
import org.quaterel.mainbusiness.databinding.TopicFilterBottomFragmentBindingImpl;
import org.quaterel.mainbusiness.databinding.UnpubNewsMenuDropBindingImpl;
import org.quaterel.mainbusiness.databinding.ViewBottomEditorBindingImpl;

/**
 * Holds no instance state, so each method's result depends only on its arguments and on the static
 * tables filled once in the static initialisers. Adding a layout needs matching edits in four
 * places: a new constant, a layoutIds entry, a case in the lookup method that owns its block, and
 * an InnerLayoutIdLookup entry. Missing any one of these makes that layout map in one direction
 * but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 60 with no gaps. They start at 1 because getDataBinder treats 0 as
   * "not found", and 0 is what layoutIds.get returns for a resource ID it does not hold. The value
   * also picks the lookup method: (n - 1) / 50 gives 0 for 1 through 50 and 1 for 51 through 60.
   */
  private static final int LAYOUT_ACTIVITYARTICLENEWS = 1;
  private static final int LAYOUT_ACTIVITYCAROUSELEDIT = 2;
  private static final int LAYOUT_ACTIVITYCAROUSELLIST = 3;
  private static final int LAYOUT_ACTIVITYCATENEWSMANAGERLIST = 4;
  private static final int LAYOUT_ACTIVITYCHECKPIC = 5;
  private static final int LAYOUT_ACTIVITYCMSUSERCHOOSE = 6;
  private static final int LAYOUT_ACTIVITYCREATENEWSDETAIL = 7;
  private static final int LAYOUT_ACTIVITYDATEPICKER = 8;
  private static final int LAYOUT_ACTIVITYDATESELECT = 9;
  private static final int LAYOUT_ACTIVITYDAYANGTOPIC = 10;
  private static final int LAYOUT_ACTIVITYEDIT = 11;
  private static final int LAYOUT_ACTIVITYFEEDBACK = 12;
  private static final int LAYOUT_ACTIVITYLOGIN = 13;
  private static final int LAYOUT_ACTIVITYLOGOFF = 14;
  private static final int LAYOUT_ACTIVITYMAIN = 15;
  private static final int LAYOUT_ACTIVITYMARQUEEEDIT = 16;
  private static final int LAYOUT_ACTIVITYMARQUEELIST = 17;
  private static final int LAYOUT_ACTIVITYNEWSCHOOSE = 18;
  private static final int LAYOUT_ACTIVITYNEWSPUSH = 19;
  private static final int LAYOUT_ACTIVITYNEWSSORT = 20;
  private static final int LAYOUT_ACTIVITYPUBLISHLINK = 21;
  private static final int LAYOUT_ACTIVITYPUBLISHSUBJECTCATEGORYMANAGER = 22;
  private static final int LAYOUT_ACTIVITYQRCODESCAN = 23;
  private static final int LAYOUT_ACTIVITYSCANLOGIN = 24;
  private static final int LAYOUT_ACTIVITYSENDALLTYPE2 = 25;
  private static final int LAYOUT_ACTIVITYSENDPHOTOANDWORD = 26;
  private static final int LAYOUT_ACTIVITYSENDVIDEO = 27;
  private static final int LAYOUT_ACTIVITYTOPICADD = 28;
  private static final int LAYOUT_ACTIVITYTOPICDAILY = 29;
  private static final int LAYOUT_ACTIVITYTOPICDETAIL = 30;
  private static final int LAYOUT_ACTIVITYTOPICDETAIL2 = 31;
  private static final int LAYOUT_ACTIVITYTOPICREVIEW = 32;
  private static final int LAYOUT_ACTIVITYUPLOADVIDEO = 33;
  private static final int LAYOUT_ACTIVITYUSERINFO = 34;
  private static final int LAYOUT_ACTIVITYUSERINFOMODIFYNICKNAME = 35;
  private static final int LAYOUT_ACTIVITYWEB = 36;
  private static final int LAYOUT_DIALOGBOTTOMSEARCH = 37;
  private static final int LAYOUT_DIALOGFRAGMENTCHANNEL = 38;
  private static final int LAYOUT_DIALOGTITLE = 39;
  private static final int LAYOUT_FRAGMENTARTICLEARG = 40;
  private static final int LAYOUT_FRAGMENTARTICLEOPTDETAIL = 41;
  private static final int LAYOUT_FRAGMENTIMGES = 42;
  private static final int LAYOUT_FRAGMENTMANAGE = 43;
  private static final int LAYOUT_FRAGMENTNOTIFICATION = 44;
  private static final int LAYOUT_FRAGMENTSUBMANAGE = 45;
  private static final int LAYOUT_FRAGMENTSUBTOPIC = 46;
  private static final int LAYOUT_FRAGMENTSUBTOPIC2 = 47;
  private static final int LAYOUT_FRAGMENTTOPIC = 48;
  private static final int LAYOUT_FRAGMENTTOPIC2 = 49;
  /**
   * Local number 50 is the last one served by internalGetViewDataBinding0, since (50 - 1) / 50 =
   * 0. Its binding class takes a View array, so it also has a case in the View[] overload of
   * getDataBinder.
   */
  private static final int LAYOUT_INCLUDEADDKEYWORDLAYOUT = 50;
  /**
   * Local number 51 is the first one served by internalGetViewDataBinding1, since (51 - 1) / 50 =
   * 1.
   */
  private static final int LAYOUT_INCLUDECREATENEWSBOTTOMACTION = 51;
  private static final int LAYOUT_INCLUDECREATENEWSDETAIL = 52;
  private static final int LAYOUT_INCLUDETOPICHEADERS = 53;
  private static final int LAYOUT_ITEMNEWSMANAGE = 54;
  private static final int LAYOUT_ITEMNOTIFICATION = 55;
  private static final int LAYOUT_LAYOUTCMSUSERCHOOSEVIEWER = 56;
  private static final int LAYOUT_LAYOUTTOPICFILTERDROPDOWN = 57;
  private static final int LAYOUT_TOPICFILTERBOTTOMFRAGMENT = 58;
  private static final int LAYOUT_UNPUBNEWSMENUDROP = 59;
  /**
   * Local number 60 is the highest. Like 50, its binding takes a View array. A new constant above
   * 100 would land in block 2, and getDataBinder has no case for that block, so that layout would
   * quietly yield null.
   */
  private static final int LAYOUT_VIEWBOTTOMEDITOR = 60;

  /**
   * Translates an R.layout resource ID into the local number above, with one entry per layout,
   * which matches the capacity of 60. SparseIntArray.get returns 0 for any key not put here, and
   * getDataBinder relies on that 0 to recognise layouts this mapper does not own. The field is
   * public and the array it refers to is mutable, so a change made anywhere alters the results of
   * both getDataBinder overloads.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(60);

  static {
    // Each put pairs one resource with its local number. The same layout must also appear in
    // InnerLayoutIdLookup under the tag literal its switch case compares against.
    layoutIds.put(R.layout.activity_article_news, LAYOUT_ACTIVITYARTICLENEWS);
    layoutIds.put(R.layout.activity_carousel_edit, LAYOUT_ACTIVITYCAROUSELEDIT);
    layoutIds.put(R.layout.activity_carousel_list, LAYOUT_ACTIVITYCAROUSELLIST);
    layoutIds.put(R.layout.activity_cate_news_manager_list, LAYOUT_ACTIVITYCATENEWSMANAGERLIST);
    layoutIds.put(R.layout.activity_check_pic, LAYOUT_ACTIVITYCHECKPIC);
    layoutIds.put(R.layout.activity_cms_user_choose, LAYOUT_ACTIVITYCMSUSERCHOOSE);
    layoutIds.put(R.layout.activity_create_news_detail, LAYOUT_ACTIVITYCREATENEWSDETAIL);
    layoutIds.put(R.layout.activity_date_picker, LAYOUT_ACTIVITYDATEPICKER);
    layoutIds.put(R.layout.activity_date_select, LAYOUT_ACTIVITYDATESELECT);
    layoutIds.put(R.layout.activity_dayang_topic, LAYOUT_ACTIVITYDAYANGTOPIC);
    layoutIds.put(R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    layoutIds.put(R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_logoff, LAYOUT_ACTIVITYLOGOFF);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_marquee_edit, LAYOUT_ACTIVITYMARQUEEEDIT);
    layoutIds.put(R.layout.activity_marquee_list, LAYOUT_ACTIVITYMARQUEELIST);
    layoutIds.put(R.layout.activity_news_choose, LAYOUT_ACTIVITYNEWSCHOOSE);
    layoutIds.put(R.layout.activity_news_push, LAYOUT_ACTIVITYNEWSPUSH);
    layoutIds.put(R.layout.activity_news_sort, LAYOUT_ACTIVITYNEWSSORT);
    layoutIds.put(R.layout.activity_publish_link, LAYOUT_ACTIVITYPUBLISHLINK);
    layoutIds.put(R.layout.activity_publish_subject_category_manager, LAYOUT_ACTIVITYPUBLISHSUBJECTCATEGORYMANAGER);
    layoutIds.put(R.layout.activity_qrcode_scan, LAYOUT_ACTIVITYQRCODESCAN);
    layoutIds.put(R.layout.activity_scan_login, LAYOUT_ACTIVITYSCANLOGIN);
    layoutIds.put(R.layout.activity_send_all_type2, LAYOUT_ACTIVITYSENDALLTYPE2);
    layoutIds.put(R.layout.activity_send_photo_and_word, LAYOUT_ACTIVITYSENDPHOTOANDWORD);
    layoutIds.put(R.layout.activity_send_video, LAYOUT_ACTIVITYSENDVIDEO);
    layoutIds.put(R.layout.activity_topic_add, LAYOUT_ACTIVITYTOPICADD);
    layoutIds.put(R.layout.activity_topic_daily, LAYOUT_ACTIVITYTOPICDAILY);
    layoutIds.put(R.layout.activity_topic_detail, LAYOUT_ACTIVITYTOPICDETAIL);
    layoutIds.put(R.layout.activity_topic_detail2, LAYOUT_ACTIVITYTOPICDETAIL2);
    layoutIds.put(R.layout.activity_topic_review, LAYOUT_ACTIVITYTOPICREVIEW);
    layoutIds.put(R.layout.activity_upload_video, LAYOUT_ACTIVITYUPLOADVIDEO);
    layoutIds.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    layoutIds.put(R.layout.activity_user_info_modify_nickname, LAYOUT_ACTIVITYUSERINFOMODIFYNICKNAME);
    layoutIds.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    layoutIds.put(R.layout.dialog_bottom_search, LAYOUT_DIALOGBOTTOMSEARCH);
    layoutIds.put(R.layout.dialog_fragment_channel, LAYOUT_DIALOGFRAGMENTCHANNEL);
    layoutIds.put(R.layout.dialog_title, LAYOUT_DIALOGTITLE);
    layoutIds.put(R.layout.fragment_article_arg, LAYOUT_FRAGMENTARTICLEARG);
    layoutIds.put(R.layout.fragment_article_opt_detail, LAYOUT_FRAGMENTARTICLEOPTDETAIL);
    layoutIds.put(R.layout.fragment_imges, LAYOUT_FRAGMENTIMGES);
    layoutIds.put(R.layout.fragment_manage, LAYOUT_FRAGMENTMANAGE);
    layoutIds.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    layoutIds.put(R.layout.fragment_sub_manage, LAYOUT_FRAGMENTSUBMANAGE);
    layoutIds.put(R.layout.fragment_sub_topic, LAYOUT_FRAGMENTSUBTOPIC);
    layoutIds.put(R.layout.fragment_sub_topic2, LAYOUT_FRAGMENTSUBTOPIC2);
    layoutIds.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    layoutIds.put(R.layout.fragment_topic2, LAYOUT_FRAGMENTTOPIC2);
    layoutIds.put(R.layout.include_add_keyword_layout, LAYOUT_INCLUDEADDKEYWORDLAYOUT);
    layoutIds.put(R.layout.include_create_news_bottom_action, LAYOUT_INCLUDECREATENEWSBOTTOMACTION);
    layoutIds.put(R.layout.include_create_news_detail, LAYOUT_INCLUDECREATENEWSDETAIL);
    layoutIds.put(R.layout.include_topic_headers, LAYOUT_INCLUDETOPICHEADERS);
    layoutIds.put(R.layout.item_news_manage, LAYOUT_ITEMNEWSMANAGE);
    layoutIds.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    layoutIds.put(R.layout.layout_cms_user_choose_viewer, LAYOUT_LAYOUTCMSUSERCHOOSEVIEWER);
    layoutIds.put(R.layout.layout_topic_filter_drop_down, LAYOUT_LAYOUTTOPICFILTERDROPDOWN);
    layoutIds.put(R.layout.topic_filter_bottom_fragment, LAYOUT_TOPICFILTERBOTTOMFRAGMENT);
    layoutIds.put(R.layout.unpub_news_menu_drop, LAYOUT_UNPUBNEWSMENUDROP);
    layoutIds.put(R.layout.view_bottom_editor, LAYOUT_VIEWBOTTOMEDITOR);
  }

  /**
   * Builds the binding for local numbers 1 through 50. Each case accepts the view only if its tag
   * equals the exact string for that layout, and otherwise throws IllegalArgumentException naming
   * the layout and the tag received. A number outside this block matches no case and yields null.
   * For example, 54 passed here returns null even though 54 is a valid layout, because that number
   * belongs to internalGetViewDataBinding1. The component argument is handed unchanged to each
   * binding constructor.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYARTICLENEWS: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // with "Received: null" rather than causing a NullPointerException. getDataBinder rejects
        // null tags before getting here, but a direct caller of this public method does not get
        // that earlier check.
        if ("layout/activity_article_news_0".equals(tag)) {
          // A new binding object is built on every successful call and nothing is cached, so two
          // calls for the same view return two distinct bindings.
          return new ActivityArticleNewsBindingImpl(component, view);
        }
        // Reached when the local number matched a layout but the view's tag is any other value, so
        // the view cannot be bound with this layout's class.
        throw new IllegalArgumentException("The tag for activity_article_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAROUSELEDIT: {
        if ("layout/activity_carousel_edit_0".equals(tag)) {
          return new ActivityCarouselEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carousel_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAROUSELLIST: {
        if ("layout/activity_carousel_list_0".equals(tag)) {
          return new ActivityCarouselListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_carousel_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATENEWSMANAGERLIST: {
        if ("layout/activity_cate_news_manager_list_0".equals(tag)) {
          return new ActivityCateNewsManagerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cate_news_manager_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKPIC: {
        if ("layout/activity_check_pic_0".equals(tag)) {
          return new ActivityCheckPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCMSUSERCHOOSE: {
        if ("layout/activity_cms_user_choose_0".equals(tag)) {
          return new ActivityCmsUserChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cms_user_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATENEWSDETAIL: {
        if ("layout/activity_create_news_detail_0".equals(tag)) {
          return new ActivityCreateNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATEPICKER: {
        if ("layout/activity_date_picker_0".equals(tag)) {
          return new ActivityDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATESELECT: {
        if ("layout/activity_date_select_0".equals(tag)) {
          return new ActivityDateSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_date_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDAYANGTOPIC: {
        if ("layout/activity_dayang_topic_0".equals(tag)) {
          return new ActivityDayangTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dayang_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_logoff_0".equals(tag)) {
          return new ActivityLogoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARQUEEEDIT: {
        if ("layout/activity_marquee_edit_0".equals(tag)) {
          return new ActivityMarqueeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marquee_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARQUEELIST: {
        if ("layout/activity_marquee_list_0".equals(tag)) {
          return new ActivityMarqueeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_marquee_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSCHOOSE: {
        if ("layout/activity_news_choose_0".equals(tag)) {
          return new ActivityNewsChooseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSPUSH: {
        if ("layout/activity_news_push_0".equals(tag)) {
          return new ActivityNewsPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSSORT: {
        if ("layout/activity_news_sort_0".equals(tag)) {
          return new ActivityNewsSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHLINK: {
        if ("layout/activity_publish_link_0".equals(tag)) {
          return new ActivityPublishLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_link is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLISHSUBJECTCATEGORYMANAGER: {
        if ("layout/activity_publish_subject_category_manager_0".equals(tag)) {
          return new ActivityPublishSubjectCategoryManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publish_subject_category_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQRCODESCAN: {
        if ("layout/activity_qrcode_scan_0".equals(tag)) {
          return new ActivityQrcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_qrcode_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCANLOGIN: {
        if ("layout/activity_scan_login_0".equals(tag)) {
          return new ActivityScanLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_scan_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDALLTYPE2: {
        if ("layout/activity_send_all_type2_0".equals(tag)) {
          return new ActivitySendAllType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_all_type2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDPHOTOANDWORD: {
        if ("layout/activity_send_photo_and_word_0".equals(tag)) {
          return new ActivitySendPhotoAndWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_photo_and_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSENDVIDEO: {
        if ("layout/activity_send_video_0".equals(tag)) {
          return new ActivitySendVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_send_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICADD: {
        if ("layout/activity_topic_add_0".equals(tag)) {
          return new ActivityTopicAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDAILY: {
        if ("layout/activity_topic_daily_0".equals(tag)) {
          return new ActivityTopicDailyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_daily is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL: {
        if ("layout/activity_topic_detail_0".equals(tag)) {
          return new ActivityTopicDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAIL2: {
        if ("layout/activity_topic_detail2_0".equals(tag)) {
          return new ActivityTopicDetail2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_detail2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICREVIEW: {
        if ("layout/activity_topic_review_0".equals(tag)) {
          return new ActivityTopicReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADVIDEO: {
        if ("layout/activity_upload_video_0".equals(tag)) {
          return new ActivityUploadVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFOMODIFYNICKNAME: {
        if ("layout/activity_user_info_modify_nickname_0".equals(tag)) {
          return new ActivityUserInfoModifyNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info_modify_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMSEARCH: {
        if ("layout/dialog_bottom_search_0".equals(tag)) {
          return new DialogBottomSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_search is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANNEL: {
        if ("layout/dialog_fragment_channel_0".equals(tag)) {
          return new DialogFragmentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLE: {
        if ("layout/dialog_title_0".equals(tag)) {
          return new DialogTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEARG: {
        if ("layout/fragment_article_arg_0".equals(tag)) {
          return new FragmentArticleArgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_arg is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTARTICLEOPTDETAIL: {
        if ("layout/fragment_article_opt_detail_0".equals(tag)) {
          return new FragmentArticleOptDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_opt_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGES: {
        if ("layout/fragment_imges_0".equals(tag)) {
          return new FragmentImgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imges is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGE: {
        if ("layout/fragment_manage_0".equals(tag)) {
          return new FragmentManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new FragmentNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBMANAGE: {
        if ("layout/fragment_sub_manage_0".equals(tag)) {
          return new FragmentSubManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTOPIC: {
        if ("layout/fragment_sub_topic_0".equals(tag)) {
          return new FragmentSubTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBTOPIC2: {
        if ("layout/fragment_sub_topic2_0".equals(tag)) {
          return new FragmentSubTopic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_topic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC2: {
        if ("layout/fragment_topic2_0".equals(tag)) {
          return new FragmentTopic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic2 is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEADDKEYWORDLAYOUT: {
        if ("layout/include_add_keyword_layout_0".equals(tag)) {
          // This binding's constructor takes an array of root views, so the single view is wrapped
          // in a one-element array. The View[] overload of getDataBinder builds the same class
          // from the caller's own array instead.
          return new IncludeAddKeywordLayoutBindingImpl(component, new View[]{view});
        }
        // The tag check still applies on this path, so a single wrapped view with the wrong tag
        // throws exactly as the other layouts do.
        throw new IllegalArgumentException("The tag for include_add_keyword_layout is invalid. Received: " + tag);
      }
    }
    // Null here means the local number is outside 1–50. getDataBinder never sends such a number
    // here, because it routes by block first.
    return null;
  }

  /**
   * Same contract as internalGetViewDataBinding0, but for local numbers 51 through 60. Any other
   * number matches no case and returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The order of cases makes no difference to the switch. What matters is only that each
      // constant's value lies in 51–100, so that getDataBinder routes it to this method.
      case  LAYOUT_INCLUDECREATENEWSBOTTOMACTION: {
        if ("layout/include_create_news_bottom_action_0".equals(tag)) {
          return new IncludeCreateNewsBottomActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_create_news_bottom_action is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDECREATENEWSDETAIL: {
        if ("layout/include_create_news_detail_0".equals(tag)) {
          return new IncludeCreateNewsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_create_news_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETOPICHEADERS: {
        if ("layout/include_topic_headers_0".equals(tag)) {
          return new IncludeTopicHeadersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_topic_headers is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWSMANAGE: {
        if ("layout/item_news_manage_0".equals(tag)) {
          return new ItemNewsManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCMSUSERCHOOSEVIEWER: {
        if ("layout/layout_cms_user_choose_viewer_0".equals(tag)) {
          return new LayoutCmsUserChooseViewerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cms_user_choose_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPICFILTERDROPDOWN: {
        if ("layout/layout_topic_filter_drop_down_0".equals(tag)) {
          return new LayoutTopicFilterDropDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_topic_filter_drop_down is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICFILTERBOTTOMFRAGMENT: {
        if ("layout/topic_filter_bottom_fragment_0".equals(tag)) {
          return new TopicFilterBottomFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_filter_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_UNPUBNEWSMENUDROP: {
        if ("layout/unpub_news_menu_drop_0".equals(tag)) {
          return new UnpubNewsMenuDropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for unpub_news_menu_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMEDITOR: {
        if ("layout/view_bottom_editor_0".equals(tag)) {
          // As with local number 50, the single view is wrapped in a one-element array, because
          // this binding's constructor takes several roots.
          return new ViewBottomEditorBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_bottom_editor is invalid. Received: " + tag);
      }
    }
    // Reached only for a number outside 51–60, which the block routing in getDataBinder never
    // sends here.
    return null;
  }

  /**
   * Turns a resource ID into a binding for one root view. An ID not in layoutIds gives local
   * number 0, which skips everything and returns null, so this mapper yields nothing for layouts
   * it does not list. For a known ID, a missing tag throws RuntimeException before any lookup.
   * Worked example: R.layout.item_news_manage gives 54, and (54 - 1) / 50 = 1, so
   * internalGetViewDataBinding1 builds ItemNewsManageBindingImpl if the tag is exactly
   * layout/item_news_manage_0.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, and no layout here uses local number 0, so
    // the test below cleanly separates known from unknown layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag is checked, not the view's class. The tag string is what ties this view to
      // one layout's binding.
      final Object tag = view.getTag();
      // Checked here so that a known layout whose view has no tag fails with this message, rather
      // than with the per-layout IllegalArgumentException further down.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in blocks of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 holds local numbers 1–50: for example, 1 gives (1 - 1) / 50 = 0 and 50 gives 49
        // / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 holds local numbers 51–60: for example, 60 gives 59 / 50 = 1. Any block above 1
        // has no case and falls through to the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null covers both a resource ID this mapper does not list and a local number whose block has
    // no case.
    return null;
  }

  /**
   * Builds a binding from several root views, for the two layouts whose bindings take a View
   * array: include_add_keyword_layout and view_bottom_editor. A null or empty array returns null
   * before any lookup. Every other known layout matches no case and returns null, even though the
   * single-view overload would build it. The tag is read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below. Without it, an empty array would throw
    // ArrayIndexOutOfBoundsException instead of returning null.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload: an unknown resource ID gives 0 and skips
    // straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is checked. The remaining views go to the constructor unexamined,
      // so the caller must put the tagged root at index 0.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch uses the local number directly rather than its block, because it has only two
      // cases, 50 and 60, and they sit in different blocks.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDEADDKEYWORDLAYOUT: {
          if ("layout/include_add_keyword_layout_0".equals(tag)) {
            return new IncludeAddKeywordLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_add_keyword_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWBOTTOMEDITOR: {
          if ("layout/view_bottom_editor_0".equals(tag)) {
            // Unlike on the single-view path, the caller's array is passed as is rather than
            // wrapped.
            return new ViewBottomEditorBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_bottom_editor is invalid. Received: " + tag);
        }
      }
    }
    // Null for an unknown resource ID, and also for a known layout whose binding does not take
    // several roots.
    return null;
  }

  /**
   * Reverse of the layoutIds path: given a tag such as layout/activity_main_0, it returns
   * R.layout.activity_main. A null tag and any string not in the table both return 0, so 0 is the
   * single "no match" value a caller needs to test.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup is by exact string, so a tag that differs in case or suffix misses and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing. Without it, a missing key would unbox null and throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the binding variable name for a numeric ID from InnerBrLookup: for example, 4 gives
   * "news" and 0 gives "_all". Any ID outside 0–6 returns null, which is what SparseArray.get
   * returns for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers that this one works alongside, four in all, building new instances on
   * every call. The returned ArrayList is new on each call, so a caller may change it without
   * affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 matches the four adds below, so the list does not grow while it is
    // being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.rich.library.DataBinderMapperImpl());
    result.add(new org.quaterel.editor.DataBinderMapperImpl());
    result.add(new org.quaterel.lib_common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Static table from binding variable IDs to their names, read by convertBrIdToString. The class
   * is abstract and holds nothing but the table, so it acts only as a holder. Its static block
   * runs the first time sKeys is touched, not when the outer class loads.
   */
  public abstract static class InnerBrLookup {
    /**
     * The capacity of 7 matches the seven IDs, 0 through 6, put below. The field is public and the
     * array it refers to is mutable, so a change made elsewhere alters what convertBrIdToString
     * returns.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // ID 0 is named "_all". The other names follow in ascending ID order with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "actionType");
      sKeys.put(2, "click");
      sKeys.put(3, "isSubjectNews");
      sKeys.put(4, "news");
      sKeys.put(5, "notice");
      // 6 is the highest ID listed, so convertBrIdToString returns null for 7 and above, and for
      // any negative ID.
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Static table from tag strings to R.layout IDs, read by getLayoutId. Because it is a nested
   * class, its map is filled the first time getLayoutId reads it, not when DataBinderMapperImpl
   * itself is initialised.
   */
  public abstract static class InnerLayoutIdLookup {
    /**
     * Holds the same sixty layouts as layoutIds, but keyed by the tag string that each inflated
     * root view must carry.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Each key must stay identical to the literal compared in the matching switch case.
      // Otherwise getLayoutId and getDataBinder would disagree about which tag belongs to a
      // layout.
      sKeys.put("layout/activity_article_news_0", org.quaterel.mainbusiness.R.layout.activity_article_news);
      sKeys.put("layout/activity_carousel_edit_0", org.quaterel.mainbusiness.R.layout.activity_carousel_edit);
      sKeys.put("layout/activity_carousel_list_0", org.quaterel.mainbusiness.R.layout.activity_carousel_list);
      sKeys.put("layout/activity_cate_news_manager_list_0", org.quaterel.mainbusiness.R.layout.activity_cate_news_manager_list);
      sKeys.put("layout/activity_check_pic_0", org.quaterel.mainbusiness.R.layout.activity_check_pic);
      sKeys.put("layout/activity_cms_user_choose_0", org.quaterel.mainbusiness.R.layout.activity_cms_user_choose);
      sKeys.put("layout/activity_create_news_detail_0", org.quaterel.mainbusiness.R.layout.activity_create_news_detail);
      sKeys.put("layout/activity_date_picker_0", org.quaterel.mainbusiness.R.layout.activity_date_picker);
      sKeys.put("layout/activity_date_select_0", org.quaterel.mainbusiness.R.layout.activity_date_select);
      sKeys.put("layout/activity_dayang_topic_0", org.quaterel.mainbusiness.R.layout.activity_dayang_topic);
      sKeys.put("layout/activity_edit_0", org.quaterel.mainbusiness.R.layout.activity_edit);
      sKeys.put("layout/activity_feed_back_0", org.quaterel.mainbusiness.R.layout.activity_feed_back);
      sKeys.put("layout/activity_login_0", org.quaterel.mainbusiness.R.layout.activity_login);
      sKeys.put("layout/activity_logoff_0", org.quaterel.mainbusiness.R.layout.activity_logoff);
      sKeys.put("layout/activity_main_0", org.quaterel.mainbusiness.R.layout.activity_main);
      sKeys.put("layout/activity_marquee_edit_0", org.quaterel.mainbusiness.R.layout.activity_marquee_edit);
      sKeys.put("layout/activity_marquee_list_0", org.quaterel.mainbusiness.R.layout.activity_marquee_list);
      sKeys.put("layout/activity_news_choose_0", org.quaterel.mainbusiness.R.layout.activity_news_choose);
      sKeys.put("layout/activity_news_push_0", org.quaterel.mainbusiness.R.layout.activity_news_push);
      sKeys.put("layout/activity_news_sort_0", org.quaterel.mainbusiness.R.layout.activity_news_sort);
      sKeys.put("layout/activity_publish_link_0", org.quaterel.mainbusiness.R.layout.activity_publish_link);
      sKeys.put("layout/activity_publish_subject_category_manager_0", org.quaterel.mainbusiness.R.layout.activity_publish_subject_category_manager);
      sKeys.put("layout/activity_qrcode_scan_0", org.quaterel.mainbusiness.R.layout.activity_qrcode_scan);
      sKeys.put("layout/activity_scan_login_0", org.quaterel.mainbusiness.R.layout.activity_scan_login);
      sKeys.put("layout/activity_send_all_type2_0", org.quaterel.mainbusiness.R.layout.activity_send_all_type2);
      sKeys.put("layout/activity_send_photo_and_word_0", org.quaterel.mainbusiness.R.layout.activity_send_photo_and_word);
      sKeys.put("layout/activity_send_video_0", org.quaterel.mainbusiness.R.layout.activity_send_video);
      sKeys.put("layout/activity_topic_add_0", org.quaterel.mainbusiness.R.layout.activity_topic_add);
      sKeys.put("layout/activity_topic_daily_0", org.quaterel.mainbusiness.R.layout.activity_topic_daily);
      sKeys.put("layout/activity_topic_detail_0", org.quaterel.mainbusiness.R.layout.activity_topic_detail);
      sKeys.put("layout/activity_topic_detail2_0", org.quaterel.mainbusiness.R.layout.activity_topic_detail2);
      sKeys.put("layout/activity_topic_review_0", org.quaterel.mainbusiness.R.layout.activity_topic_review);
      sKeys.put("layout/activity_upload_video_0", org.quaterel.mainbusiness.R.layout.activity_upload_video);
      sKeys.put("layout/activity_user_info_0", org.quaterel.mainbusiness.R.layout.activity_user_info);
      sKeys.put("layout/activity_user_info_modify_nickname_0", org.quaterel.mainbusiness.R.layout.activity_user_info_modify_nickname);
      sKeys.put("layout/activity_web_0", org.quaterel.mainbusiness.R.layout.activity_web);
      sKeys.put("layout/dialog_bottom_search_0", org.quaterel.mainbusiness.R.layout.dialog_bottom_search);
      sKeys.put("layout/dialog_fragment_channel_0", org.quaterel.mainbusiness.R.layout.dialog_fragment_channel);
      sKeys.put("layout/dialog_title_0", org.quaterel.mainbusiness.R.layout.dialog_title);
      sKeys.put("layout/fragment_article_arg_0", org.quaterel.mainbusiness.R.layout.fragment_article_arg);
      sKeys.put("layout/fragment_article_opt_detail_0", org.quaterel.mainbusiness.R.layout.fragment_article_opt_detail);
      sKeys.put("layout/fragment_imges_0", org.quaterel.mainbusiness.R.layout.fragment_imges);
      sKeys.put("layout/fragment_manage_0", org.quaterel.mainbusiness.R.layout.fragment_manage);
      sKeys.put("layout/fragment_notification_0", org.quaterel.mainbusiness.R.layout.fragment_notification);
      sKeys.put("layout/fragment_sub_manage_0", org.quaterel.mainbusiness.R.layout.fragment_sub_manage);
      sKeys.put("layout/fragment_sub_topic_0", org.quaterel.mainbusiness.R.layout.fragment_sub_topic);
      sKeys.put("layout/fragment_sub_topic2_0", org.quaterel.mainbusiness.R.layout.fragment_sub_topic2);
      sKeys.put("layout/fragment_topic_0", org.quaterel.mainbusiness.R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic2_0", org.quaterel.mainbusiness.R.layout.fragment_topic2);
      // This layout's binding takes a View array, yet its tag maps here like any other.
      // getLayoutId does not distinguish single-root from multi-root layouts.
      sKeys.put("layout/include_add_keyword_layout_0", org.quaterel.mainbusiness.R.layout.include_add_keyword_layout);
      sKeys.put("layout/include_create_news_bottom_action_0", org.quaterel.mainbusiness.R.layout.include_create_news_bottom_action);
      sKeys.put("layout/include_create_news_detail_0", org.quaterel.mainbusiness.R.layout.include_create_news_detail);
      sKeys.put("layout/include_topic_headers_0", org.quaterel.mainbusiness.R.layout.include_topic_headers);
      sKeys.put("layout/item_news_manage_0", org.quaterel.mainbusiness.R.layout.item_news_manage);
      sKeys.put("layout/item_notification_0", org.quaterel.mainbusiness.R.layout.item_notification);
      sKeys.put("layout/layout_cms_user_choose_viewer_0", org.quaterel.mainbusiness.R.layout.layout_cms_user_choose_viewer);
      sKeys.put("layout/layout_topic_filter_drop_down_0", org.quaterel.mainbusiness.R.layout.layout_topic_filter_drop_down);
      sKeys.put("layout/topic_filter_bottom_fragment_0", org.quaterel.mainbusiness.R.layout.topic_filter_bottom_fragment);
      sKeys.put("layout/unpub_news_menu_drop_0", org.quaterel.mainbusiness.R.layout.unpub_news_menu_drop);
      // This is the last of the sixty entries. A new layout needs its tag added here, as well as
      // in layoutIds, in the constants, and in the switch for its block.
      sKeys.put("layout/view_bottom_editor_0", org.quaterel.mainbusiness.R.layout.view_bottom_editor);
    }
  }
}
