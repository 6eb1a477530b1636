/*
 * Declares one action with no arguments and no result, run through execute.
 */
package org.quaterel.mainbusiness.utils

interface Operation {
    /**
     * 执行
     */
    fun execute()
}
