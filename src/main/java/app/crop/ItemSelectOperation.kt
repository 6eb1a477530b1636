package app.crop

import org.quaterel.mainbusiness.utils.Operation
import java.util.TreeMap
import org.quaterel.mainbusiness.model.BaseNewsModel

/**
 * 单个项目选择操作
 */
class ItemSelectOperation(
    private val operator: NewsListManager,
    private val clickedPosition: Int,
    private val currentSelectedMap: TreeMap<Int, BaseNewsModel>
) : Operation {
    
    /**
     * The third argument 0 marks rows inserted at the position, and ItemDeselectOperation passes 1.
     */
    override fun execute() {
        // 更新Manager的状态
        operator.restoreSelection(
            currentSelectedMap,
            clickedPosition,
            0
        )
    }
    
    /**
     * 上移所选项并返回其结果
     */
    fun moveSelectedUp(): Boolean {
        // Returns whatever moveSelectedUp reports for clickedPosition.
        return operator.moveSelectedUp(clickedPosition)
    }
}
