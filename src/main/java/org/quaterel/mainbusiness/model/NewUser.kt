/*
 * Bundles a system user with its menu list and department items.
 */
package org.quaterel.mainbusiness.model

data class NewUser(
    val sysUser: SysUser,
    val menuList: List<MenuList>,
    val systemDepartmentItemDTOS: List<Department>
)
