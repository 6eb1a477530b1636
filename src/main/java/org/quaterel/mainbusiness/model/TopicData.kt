/*
 * Holds shared topic state in a single object: fixed degree option lists, type and center lists
 * assigned from outside, and PreferenceDelegate-backed permission flags and last-used filter
 * values, each with its own key and default. Every delegate is built with
 * AppContextWrapper.instance when the object initializes, so touching any non-const member needs
 * that instance ready.
 */
package org.quaterel.mainbusiness.model

import com.google.gson.reflect.TypeToken
import delegate.PreferenceDelegate
import filter.FilterItem
import org.quaterel.lib_common.AppContextWrapper

object TopicData {
    /**
     * The first entry starts selected; ids run "1" to "3" in list order.
     */
    var topicDegrees: ArrayList<FilterItem> = arrayListOf(
        FilterItem(name = "高", id = "1", isSelected = true),
        FilterItem(name = "中", id = "2"),
        FilterItem(name = "低", id = "3")
    )
    /**
     * Nullable, so callers may clear it; the second entry, id "0", starts selected.
     */
    var topicFilterDegrees: ArrayList<FilterItem>? = arrayListOf(
        FilterItem(name = "全部选题", id = ""),
        FilterItem(name = "普通选题", id = "0", isSelected = true),
        FilterItem(name = "重点选题", id = "1")
    )
    /**
     * Starts empty but is nullable, so readers must still handle null once it is reassigned.
     */
    var topicTypes: List<TopicTypeModel>? = ArrayList<TopicTypeModel>()
    var topicCenters: List<TopicCenterModel>? = ArrayList<TopicCenterModel>()

    //小金的类型id
    const val FILTER_TOPIC_TYPE_XIAOJIN_ID = "5"
    /**
     * Meant for filter calls on topic types: an item with id "5" yields false and is dropped,
     * while any other id is kept.
     */
    var filterXJin: (soucre: TopicTypeModel) -> Boolean = {
        !(it.id == FILTER_TOPIC_TYPE_XIAOJIN_ID)
    }
    var topicMeetingUser: Boolean by PreferenceDelegate(
        AppContextWrapper.instance,
        "topic_meeting_user", false
    )

    //权限
    var topicPermissionMyReview : Boolean by PreferenceDelegate(AppContextWrapper.instance,
        "topic_my_review",
        false)

    //我的选题
    var topicPermissionMyTopic : Boolean by PreferenceDelegate(AppContextWrapper.instance,
        "topic_my_topic",
        false)

    //是否具有推送角色，小金那个推送哦
    var hasPushAuthority : Boolean by PreferenceDelegate(AppContextWrapper.instance,
        "op_lv3_publish_admin_push",
        false)

    //发布管理
    var permissionPublishManager : Boolean by PreferenceDelegate(AppContextWrapper.instance,
        "menu_lv2_publish_mgt",
        false)

    //选题类型id为否八后台指定的3
    const val TOPIC_TYPE_DEF_ID = "3"

    //摘要的权限
    const val TOPIC_MEETING_USER_PERMISSION = "op_lv3_for_recorder"

    //基层站我的选题行业下可编辑权限
    var permissionTopicDepartment: Boolean by PreferenceDelegate(
        AppContextWrapper.instance,
        "menu_lv2_topic_department", false
    )

    //日常选题-编辑
    //权限
    var permissionTopicDaily: Boolean by PreferenceDelegate(AppContextWrapper.instance,
        "dailyTopicEdit",
        false)

    /**
     * Defaults to TOPIC_TYPE_DEF_ID until a value is stored under this key.
     */
    var filterTodayType: String by PreferenceDelegate(
        AppContextWrapper.instance, "filter_today_type", TOPIC_TYPE_DEF_ID
    )
    var filterTodayDegree: String by PreferenceDelegate(
        AppContextWrapper.instance, "filter_today_degree", ""
    )
    /**
     * Meeting filters use keys separate from the today filters, so the two selections are stored
     * independently.
     */
    var filterMeetingType: String by PreferenceDelegate(
        AppContextWrapper.instance, "filter_meeting_type", TOPIC_TYPE_DEF_ID
    )
    /**
     * Degree filters default to an empty string, unlike type filters.
     */
    var filterMeetingDegree: String by PreferenceDelegate(
        AppContextWrapper.instance, "filter_meeting_degree", ""
    )

    /**
     * 基层站可编辑的行业
     */
    var myDepartments: List<Department> by PreferenceDelegate(
        AppContextWrapper.instance, "my_departments",
        emptyList(), object : TypeToken<List<Department?>?>() {}.type
    )
}
