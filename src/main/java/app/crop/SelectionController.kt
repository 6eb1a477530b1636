/*
 * Records list reorder actions on a NewsListManager so that they can be undone. Each action wraps
 * operator in an operation object and runs it at once. The operation is pushed onto history only
 * when that run reports success, and undo pops the latest entry and calls execute on it. The
 * selection queries read operator directly.
 */
package app.crop

import java.util.TreeMap
import org.quaterel.mainbusiness.model.BaseNewsModel

class SelectionController(val operator: NewsListManager) {

    private val history = OperationStack()

    fun moveToPool(position: Int, tab: Int, poolIndex: Int, publishStatus: Int) {
        val selectOperation = SelectOperation(operator, position, tab, poolIndex, publishStatus)
        if(selectOperation.executeAndConsume())
            history.push(selectOperation)
    }

    fun clearHistory() = history.clear()

    fun hasNoSelection() = operator.movedItems.isEmpty()

    fun getSelectedItems() = operator.buildCommitNews()

    fun insertAbove(position: Int, checkedItems: TreeMap<Int, BaseNewsModel>) {
        // checkedItems is cloned so that later changes to the caller's map do not alter the
        // recorded operation. The clone is shallow, so both maps share the same models.
        val itemSelectOperation =
            ItemSelectOperation(operator, position, checkedItems.clone() as TreeMap<Int, BaseNewsModel>)
        if(itemSelectOperation.moveSelectedUp())
            history.push(itemSelectOperation)
    }

    fun insertBelow(position: Int, checkedItems: TreeMap<Int, BaseNewsModel>) {
        val itemDeselectOperation =
            ItemDeselectOperation(operator, position, checkedItems.clone() as TreeMap<Int, BaseNewsModel>)
        if(itemDeselectOperation.moveSelectedDown())
            history.push(itemDeselectOperation)
    }

    fun isHistoryEmpty() = history.isEmpty()

    fun undo() {
        // When pop returns null, nothing runs.
        history.pop()?.execute()
    }
}
