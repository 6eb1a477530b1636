/*
 * Holds a department record; every field has a default, so Department() builds without arguments.
 */
package org.quaterel.mainbusiness.model

data class Department(
        val id: String? = "",
        val departmentName: String = "",
        val departmentCode: String = "",
        val departmentStatus: Int = 0,
        val status:Int = 0,
)
