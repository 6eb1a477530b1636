/*
 * Wraps the deselection of one list position as an Operation. execute passes the held selection
 * map and the clicked position to NewsListManager.restoreSelection. moveSelectedDown asks the same
 * manager to move that position and returns its result.
 */
package app.crop

import org.quaterel.mainbusiness.utils.Operation
import java.util.TreeMap
import org.quaterel.mainbusiness.model.BaseNewsModel

/**
 * 单个项目取消选择操作
 */
class ItemDeselectOperation(
    private val operator: NewsListManager,
    private val clickedPosition: Int,
    private val currentSelectedMap: TreeMap<Int, BaseNewsModel>
) : Operation {
    
    override fun execute() {
        // The third argument 1 marks rows inserted below the position, and ItemSelectOperation
        // passes 0.
        operator.restoreSelection(
            currentSelectedMap,
            clickedPosition,
            1
        )
    }
    
    /**
     * 下移所选项并返回其结果
     */
    fun moveSelectedDown(): Boolean {
        return operator.moveSelectedDown(clickedPosition)
    }
}
