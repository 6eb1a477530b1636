/*
 * Ties a list position to NewsListManager actions. execute refreshes the item from poolIndex, and
 * executeAndConsume moves it using tab and publishStatus, always returning true.
 */
package app.crop

import org.quaterel.mainbusiness.utils.Operation

class SelectOperation(
    val operator: NewsListManager,
    val position: Int,
    val tab: Int,
    val poolIndex: Int,
    val publishStatus: Int
) : Operation {
    override fun execute() {
        operator.refreshItem(position, poolIndex)
    }

    fun executeAndConsume(): Boolean {
        operator.moveToOtherList(position, tab, publishStatus)
        return true
    }
}
