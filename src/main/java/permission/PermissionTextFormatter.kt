/*
 * Builds multi-line text with one line for each name returned by PermissionNameFilter.filter,
 * written as the name, the colon string, then an explanation. getPermissionMessage chooses that
 * explanation by comparing the name against localized strings.
 */
package permission

import android.content.Context

import org.quaterel.lib_common.R

/**
 * 权限文本格式化工具
 *
 * 将权限列表格式化为用户友好的文本信息。
 *
 * 使用示例：
 * ```kotlin
 * val permissionText = PermissionTextFormatter.formatPermissionNames(context, deniedList)
 * ```
 */
object PermissionTextFormatter {

    /**
     * 格式化权限名称列表
     *
     * @param context 上下文
     * @param permissionList 权限列表
     * @return 格式化后的权限描述文本
     */
    fun formatPermissionNames(context: Context, permissionList: List<String>?): String {
        val builder = StringBuilder()

        // 过滤并遍历权限列表
        PermissionNameFilter.filter(context, permissionList).forEach { name ->
            builder.append(name)
                .append(context.getString(R.string.common_permission_colon))
                .append(getPermissionMessage(context, name))
                .append("\n")
        }

        // 去除首尾空白字符
        val text = builder.toString()
        // Trimming every char up to the space character removes the last line's trailing newline.
        // For example, two names give "A: x\nB: y", and an empty filtered list gives an empty
        // string.
        return text.trim { it <= ' ' }
    }

    /**
     * 获取权限消息文本
     *
     * @param context 上下文
     * @param permissionName 权限名称
     * @return 权限消息文本
     */
    fun getPermissionMessage(context: Context, permissionName: String): String {
        // Names are matched against localized display strings. Storage and image-and-video share
        // one message, and any other name is formatted into common_permission_message.
        return when (permissionName) {
            context.getString(R.string.common_permission_storage) ->
                context.getString(R.string.common_permission_storage_message)

            context.getString(R.string.common_permission_image_and_video) ->
                context.getString(R.string.common_permission_storage_message)

            else ->
                context.getString(R.string.common_permission_message, permissionName)
        }
    }
}
