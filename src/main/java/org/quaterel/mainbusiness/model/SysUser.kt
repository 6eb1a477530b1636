/*
 * Holds a user profile and copies it into a string-keyed map; image URLs and nickname are mutable,
 * the rest fixed.
 */
package org.quaterel.mainbusiness.model

import androidx.collection.ArrayMap

data class SysUser(
    var cmsHeadImgUrl: String? = "",
    var headImgUrl: String? = "",
    val mobile: String? = "",
    var nickName: String? = "",
    val realName: String? = "",
    val reviewFlag: Int? = 0,
    val sex: Int? = 0,
    val userId: String? = ""
) {

    fun toMap(): Map<String, Any?> {
        val map = ArrayMap<String, Any?>()
        map["cmsHeadImgUrl"] = cmsHeadImgUrl
        map["headImgUrl"] = headImgUrl
        map["mobile"] = mobile
        // The key is lowercase "nickname", unlike the property name, so readers of this map must
        // use that spelling.
        map["nickname"] = nickName
        map["realName"] = realName
        map["reviewFlag"] = reviewFlag
        map["sex"] = sex
        map["userId"] = userId
        return map
    }

    /**
     * Only null falls through, so an empty realName is returned rather than the nickname.
     */
    fun getName(): String = realName ?: nickName ?: ""

}
