package app.crop

import org.quaterel.mainbusiness.utils.Operation

class SelectOperation(
    val operator: NewsListManager,
    val position: Int,
    val group: Int,
    val count: Int,
    val flag: Int
) : Operation {
    override fun execute() {
        operator.refreshItem(position, count)
    }

    /**
     * Always reports the event as consumed.
     */
    fun executeAndConsume(): Boolean {
        operator.moveToOtherList(position, group, flag)
        return true
    }
}
