/*
 * Describes one menu record whose properties are all nullable and defaulted, so partial input
 * still builds.
 */
package org.quaterel.mainbusiness.model

data class MenuList(
    val id: String? = "",
    val parentId: String? = "",
    val name: String? = "",
    val permission: String? = "",
    val url: String? = "",
    val icon: String? = "",
    val sort: Int? = 0,
    val status: String? = null,
    val createdAt: String? = null,
    val createdBy: String? = null,
    val updatedAt: String? = null,
    val updatedBy: String? = null,
    val opDesc: String? = null,
    val type: Int? = 0,
    val menuVersion: String? = null
)
