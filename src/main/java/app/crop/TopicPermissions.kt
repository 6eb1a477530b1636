/*
 * Turns a user's menu permission codes into global flags on TopicData. Each flag is true exactly
 * when some menu entry carries the matching code and false otherwise, so every call overwrites all
 * four flags.
 */
package app.crop

import org.quaterel.mainbusiness.model.MenuList
import org.quaterel.mainbusiness.model.NewUser
import org.quaterel.mainbusiness.model.TopicData

fun NewUser.updatePublishPermissions() {
    menuList.let { menuList ->
        // 推送权限
        menuList.find { it.permission == "op_lv3_publish_admin_push" }.let {
            TopicData.hasPushAuthority = it != null
        }
        // 上会管理
        menuList.find { it.permission == "menu_lv2_publish_mgt" }.let {
            TopicData.permissionPublishManager = it != null
        }
        // 部门审核
        menuList.find { it.permission == "menu_lv2_topic_department" }.let {
            TopicData.permissionTopicDepartment = it != null
        }
        // 专题管理员
        menuList.find { it.permission == "dailyTopicEdit" }.let {
            TopicData.permissionTopicDaily = it != null
        }
    }
}

/**
 * The JvmName is required because this wrapper and the extension would both compile to a static
 * updatePublishPermissions(NewUser), and the two would clash on the JVM.
 */
@JvmName("updatePublishPermissionsOf")
fun updatePublishPermissions(user: NewUser) = user.updatePublishPermissions()
